/*
 * Turns action strings into navigation and UI effects for a session-driven host activity.
 * handleUrl logs the url, posts a clearing of cached sync tasks to the main thread, and picks a
 * ConfigSource: the session's bridge, or else the tracker's. It then branches on the first
 * character and on prefixes to parameter commands, navigation, mail, external links, showing,
 * closing or toggling views, events, configuration loading or process launching. closeDialog,
 * handleParamCommand and handleNavigation cut a trailing post command off their url and pass it
 * back into handleUrl, so one string can chain several actions. The handlers share the
 * NavigationHistory dispatcher, the host's screen stack and current screen, AppUtils.currentTheme
 * and the SystemMonitor singleton.
 */
package app.bridge2;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.model.Article;
import app.model.Record3;
import app.sdk.log.LogLevel;
import app.sdk.log.LogTag;
import app.util.text.TextHelper;
import app.camera.AppUtils;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationState;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import app.core2.AppController;
import app.core2.FullscreenRunnable;
import app.core2.HostActivity;
import app.core2.ViewRegistry;
import app.core2.WindowFlagSetter;
import app.config.loader.CommandFactory;
import app.config.loader.ConfigLoader;
import app.dialog.command.callback.ResultHandler;
import app.dialog.command.callback.ResultListener;
import app.dialog.command.error.CommandException;
import app.bridge4.AppSession;
import app.dispatch.TaskLauncher;
import app.config.lookup.ServiceLocator;
import app.config.lookup.SystemMonitor;
import app.config.lookup.Tracker;
import app.request2.ConfigSource;
import app.core.config.source.ProcessTable;
import app.request2.ScreenHolder;
import app.core.config.source.StateTable;
import app.core.config.tracking.Analytics;
import app.logging2.LogDispatcher;
import app.config.SyncTask;
import app.core.sync.task.TextResources;
import app.config.ui.HostView;
import app.config.ui.PopupComponent;

import unnamed.StringDecoder;

/**
 * A dispatcher class that let us navigate according to url or event values
 */
public class UrlActionHandler {

	/**
	 * Cast to HostActivity wherever it is used; while it is null, handleUrl skips refreshing,
	 * window flags, opening urls in the host and event restoring.
	 */
	public ResultListener host;
	/**
	 * Records paths for the current session, pops entries for session commands and restores modal
	 * data in handleEvent.
	 */
	public final NavigationHistory dispatcher = new NavigationHistory();
	/**
	 * Set once by the constructor; used to start mail and browser intents and, in showPopup, cast
	 * to HostActivity.
	 */
	public final Activity activity;
	/**
	 * Only its presence matters in handleUrl: a CommandException triggers AppController recovery
	 * only when this is non-null.
	 */
	public ResultHandler callback;
	/**
	 * Captured from AppController.getInstance() at construction; holds the launched flag and gives
	 * plugin dispatch, the page file and the current activity.
	 */
	public final AppController app;


	/**
	 * popup dialog component
	 *
	 * @param popupComponent Popup component
	 */
	public final void showPopup(AppSession session, ConfigurationVisualComponentVTPopup popupComponent) {
		// The cast needs the constructor's activity to be a HostActivity; any other Activity makes
		// this throw ClassCastException before a popup is built.
		final HostActivity hostActivity = (HostActivity) activity;
		// The component is initialised from the configuration, then bound to the session, and only
		// after both is its dialog read and shown.
		PopupComponent popupToShow = new PopupComponent(hostActivity, false);
		popupToShow.initialize(popupComponent);
		popupToShow.bindContext(session);
		Dialog dialog = popupToShow.dialog;
		// With cancelling off, the back key cannot dismiss the dialog by itself; the listener
		// below passes back-key releases to the host activity instead, which decides what happens.
		dialog.setCancelable(false);
		dialog.setOnKeyListener((dialog1, keyCode, event) -> {
			// the back key is forwarded to the activity
			if ((event.getAction() == KeyEvent.ACTION_UP)
					&& (keyCode == KeyEvent.KEYCODE_BACK)) {
				if (activity != null) {
					hostActivity.onBackPressed();
				}
			}
			// Returning false leaves the key event unconsumed, so the dialog's own key handling
			// still runs after the forward.
			return false;
		});

		dialog.show();
	}


	/**
	 * Resolves processKey to a ConfigurationProcess and launches it through SystemMonitor, but
	 * only when the monitor has a pending request; an unknown key is reported as a warning and as
	 * error 617 instead.
	 */
	public final void openProcess(AppSession session, ConfigSource configSource, String processKey, String command) {
		int seed;
		ConfigurationProcess process;
		// A command equal to this literal looks the key up in the processes table; any other
		// command looks it up in the screens table, and either record goes through the same
		// transformer.
		if (command.equals("")){
			ProcessTable processes = configSource.configuration.processes;
			Record3 record = processes.reader.findProcess(processes.source, processKey);
			if (record != null) {
				process = ConfigurationProcess.Transformer.apply(record);
			} else {
				process = null;
			}
		}else{
			ScreenHolder screens = configSource.configuration.screens;
			Record3 record = screens.source.findScreen(screens.name, processKey);
			if (record != null) {
				process = ConfigurationProcess.Transformer.apply(record);
			} else {
				process = null;
			}
		}

		if (process == null) {
			String message;
			// Without an activity there is no screen state to name, so a fixed text takes the
			// screen's place in the message.
			if (app.getActivity() == null) {
				message = fillTemplate(processKey, StringDecoder.decodeOne(63, 4,
						(seed = StringDecoder.decodeOneSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSpan("", 61, 114)));
				LogDispatcher.instance.report(new Exception(StringDecoder.decodeOne(78, 2,
						(seed = StringDecoder.decodeOneSeed()) * 5 % seed != 0 ? StringDecoder.decodeShifted("", 126) : "") + message),
						LogTag.WARNING);
			} else {
				final HostActivity hostActivity = (HostActivity) app.getActivity();
				// The current screen's name fills the template's second slot, so the logged
				// message names where the missing process was asked for.
				message = fillTemplate(processKey, hostActivity.screenState.getName());
				LogDispatcher.instance.report(new Exception(StringDecoder.decodeOne(59, 4,
						(seed = StringDecoder.decodeOneSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(37, "")) + message),
						LogTag.WARNING);
			}
			// Both branches arrive here with their message; the method then returns without
			// touching SystemMonitor.
			AppController.getInstance().reportError(617,null,message);
			return;
		} else {
			SystemMonitor systemMonitor = SystemMonitor.getInstance();
			// The pending flag is read and then cleared, so one pending request launches at most
			// one process; a later call finds it false and does nothing until it is set again.
			boolean invalid = systemMonitor.pending;
			systemMonitor.pending = false;
			if (invalid) {

				String tag = StringDecoder.decodeOne(54, 2,
						(seed = StringDecoder.decodeOneSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 13));
				Analytics.getInstance().trackEvent(tag,
						StringDecoder.decodeOne(5, 5, (seed = StringDecoder.decodeOneSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(19, ""))
								+ process.process.getLabel()
								+ StringDecoder.decodeOne(65, 4, (seed = StringDecoder.decodeOneSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSpan("", 27, 26))
								+ process.processName
								+ StringDecoder.decodeOne(40, 4, (seed = StringDecoder.decodeOneSeed()) * 5 % seed != 0 ? StringDecoder.decodeShifted("", 116) : "")
								+ process.process.getSuffix()
								+ StringDecoder.decodeOne(98, 5, (seed = StringDecoder.decodeOneSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeNine(6, 14, ""))
								+ processKey,
						session);

				// The session and process are stored on the monitor before launch() is called, so
				// they are in place when it runs.
				SystemMonitor monitor = SystemMonitor.getInstance();
				monitor.session = session;
				monitor.process = process;
				SystemMonitor.getInstance().launch();
			}
		}
	}

	/**
	 * Builds a message from a text resource: when the resource is missing or equals a marker
	 * literal, a default text is assembled around variable and template; otherwise two
	 * placeholders in the resource are replaced.
	 */
	public final String fillTemplate(String variable, String template) {
		int seed;
		TextResources resources = ServiceLocator.getTextResources();
		String text = resources.get(StringDecoder.decodeRange(
				(seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeBlock(103, 41, "") : "", 3, 105));
		boolean useDefault;
		if (text != null) {
			useDefault = text.equalsIgnoreCase(StringDecoder.decodeOne(15, 3,
					(seed = StringDecoder.decodeOneSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 28) : ""));
		} else {
			// A missing resource falls back to the default text, so the replaceAll calls below
			// never run on null.
			useDefault = true;
		}
		if (useDefault) {
			// Default form: a fixed prefix, the variable, a fixed middle, then the template.
			return StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSlice("", 71, 103), 2, 22)
					+ variable
					+ StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 4 % seed != 0 ? StringDecoder.decodeNine(99, 91, "") : "", 5, 79)
					+ template + "";
		}
		// replaceAll takes its first argument as a regular expression, and a $ or backslash in the
		// replacement has special meaning, so variable and template are inserted literally only
		// when they contain neither.
		text = text.replaceAll(StringDecoder.decodeRange(
				(seed = StringDecoder.rangeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 103), 3, 78), variable);
		// The second replacement runs on text that already holds the variable, so a variable
		// containing the second placeholder would be replaced by the template as well.
		return text.replaceAll(StringDecoder.decodeRange(
				(seed = StringDecoder.rangeSeed()) * 4 % seed != 0 ? StringDecoder.decodeRange("", 115, 81) : "", 2, 84), template);
	}

	/**
	 * Handle a URL action.
	 */
	public void handleUrl(AppSession session, String url) {
		int seed;
		// Dispatch works on mUrl, which an alias check below may rewrite, while command is always
		// cut from the original url.
		String mUrl = url;
		LogDispatcher.instance.log(StringDecoder.decodeKeyed(4,
				(seed = StringDecoder.keyedSeed()) * 5 % seed != 0 ? StringDecoder.decodeIndexed(49, "") : "") + url + "",
				null, LogLevel.INFO);

		// The clearing is posted to the main thread, so it can run after the rest of this method
		// has already dispatched the url.
		if (url != null && url.startsWith("")) {
			// 切换到主线程执行
			AppController.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					ItemList cache = AppController.getInstance().cache2;
					// Each task is stopped before the list is cleared, so no task leaves the cache
					// still running.
					for (SyncTask syncTask : cache.items) {
						syncTask.stop(0);
					}
					cache.items.clear();
				}
			});
		}


		// First part is the command, rest are the parameters.
		Tracker tracker = Tracker.getInstance();
		// A session's own bridge takes precedence over the tracker's global configuration source.
		ConfigSource config = tracker.configSource;
		if (session != null) {
			config = session.bridge;
		}
		// Only CommandException is caught; any other exception from the handlers propagates to the
		// caller.
		try {
			// A null url, or one equal to this literal, only refreshes the host and stops here.
			if (url == null || url.equals("")) {
				if (this.host != null) {
					((HostActivity) this.host).refresh();
				}
				return;
			}
			if (this.host != null) {
				HostActivity hostActivity = (HostActivity) this.host;
				// Window flags are applied on the UI thread via WindowFlagSetter before any
				// dispatch.
				hostActivity.runOnUiThread(new WindowFlagSetter(hostActivity));
			}
			StringDecoder.decodeKeyed(3, (seed = StringDecoder.keyedSeed()) * 3 % seed != 0 ? StringDecoder.decodeKeyed(99, "") : "");
			StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 13));
			// Monitors are reset on every dispatched url, before the command is examined.
			tracker.resetMonitors();

			// The command is the first character; for url "Xabc" it is "X", and the rest of the
			// url stays in mUrl for the handlers.
			String command = url.substring(0, 1);
			StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeOne(53, 51, ""));
			StringDecoder.decodeKeyed(2, (seed = StringDecoder.keyedSeed()) * 2 % seed != 0 ? StringDecoder.decodeNine(106, 76, "") : "");

			if (url.equalsIgnoreCase(StringDecoder.decodeKeyed(2,
					(seed = StringDecoder.keyedSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeBlock(110, 23, "")))) {
				Analytics.getInstance().track(StringDecoder.decodeKeyed(3,
						(seed = StringDecoder.keyedSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOne(84, 7, "")) + url, session);
				// A url matching this literal starts the app view and skips all other dispatch.
				app.startView();
				return;
			}
			if (url.equalsIgnoreCase(StringDecoder.decodeKeyed(5,
					(seed = StringDecoder.keyedSeed()) * 4 % seed != 0 ? StringDecoder.decodeBlock(111, 20, "") : ""))) {
				// An alias literal is rewritten to another literal, and the launch check below
				// tests the rewritten mUrl.
				mUrl = StringDecoder.decodeKeyed(2,
						(seed = StringDecoder.keyedSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 94) : "");
			}
			if (mUrl.equalsIgnoreCase(StringDecoder.decodeKeyed(2,
					(seed = StringDecoder.keyedSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 21) : ""))) {
				// The launched flag makes the launch run once; later matching urls return with no
				// effect.
				if (this.app.launched) {
					StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 3 % seed != 0 ? StringDecoder.decodeSpan("", 18, 7) : "");
					StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 115) : "");
					return;
				}
				// The flag is set before the launcher starts, so a repeated launch url arriving
				// while it starts already finds launched true.
				this.app.launched = true;
				StringDecoder.decodeKeyed(2, (seed = StringDecoder.keyedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIndexed(63, ""));
				StringDecoder.decodeKeyed(3, (seed = StringDecoder.keyedSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeOne(23, 13, ""));
				tracker.monitor.setState(5);
				Analytics.getInstance().track(StringDecoder.decodeKeyed(3,
						(seed = StringDecoder.keyedSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(98, "")) + mUrl, session);
				// A fresh TaskLauncher is created and started for the single permitted launch.
				new TaskLauncher().start();
				return;
			}

			// Built for every url that gets this far, but used only in the ConfigLoader branch.
			CommandFactory commandFactory = new CommandFactory(this, config, session, mUrl);

			if (command.equals("")) {
				// The path is recorded for every session, while the host opens the url only for
				// the session NavigationHistory marks as current, so background sessions update
				// history without changing the screen.
				dispatcher.updatePath(session, mUrl);
				if (this.host != null && NavigationHistory.current == session) {
					HostActivity hostActivity = (HostActivity) this.host;
					hostActivity.openUrl(session, mUrl);
				}
			} else if (!command.equals("") && !command.equals("")) {
				// Prefixes are tested in this order and the first match wins, so reordering these
				// branches changes which handler gets a url that matches several.
				if (mUrl.startsWith("")) {
					handleParamCommand(session, mUrl);
				} else if (mUrl.startsWith("")) {
					handleNavigation(session, mUrl);
				} else if (mUrl.startsWith(StringDecoder.decodeKeyed(5,
						(seed = StringDecoder.keyedSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeBlock(90, 7, "")))) {
					sendMail(mUrl, session);
				} else if (mUrl.startsWith(StringDecoder.decodeKeyed(3,
						(seed = StringDecoder.keyedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(90, "")))) {
					openExternal(mUrl, session);
				} else if (command.equalsIgnoreCase("")) {
					showView(session, mUrl);
				} else if (command.equalsIgnoreCase("")) {
					closeDialog(session, mUrl);
				} else if (command.equalsIgnoreCase("")) {
					toggleView(mUrl, session);
				} else if (!command.equals("")) {
					if (command.equals("")) {
						if (this.host != null) {
							handleEvent(session, mUrl);
						}
					} else if (command.equals("")) {
						// createCommand must return a ConfigLoader for this command, or the cast
						// throws ClassCastException.
						ConfigLoader cmd = (ConfigLoader) commandFactory.createCommand(command);
						cmd.loadConfiguration();
					}
				} else {
					this.loadState(config, mUrl);
					throw null;
				}
			} else {
				// The url itself is the process key, and the command picks the processes or the
				// screens table.
				this.openProcess(session, config, mUrl, command);
			}

			if (command.equals("")) {
				return;
			}
			// After dispatch the host is refreshed, and fullscreen mode is reapplied on the UI
			// thread if the host is in it.
			if (this.host != null) {
				((HostActivity) this.host).refresh();
			}
			if (command.equals("") && this.host != null) {
				HostActivity hostActivity = (HostActivity) this.host;
				if (hostActivity.fullscreen) {
					hostActivity.runOnUiThread(new FullscreenRunnable(hostActivity));
				}
			}
		} catch (CommandException e) {
			LogDispatcher.instance.report(e, LogTag.ERROR);
			// The error is logged in every case; recovery through AppController runs only when a
			// callback was given.
			if (callback != null) {
				AppController.getInstance().recover();
			}
		}

	}




	/**
	 * Command to close a dialog by id.
	 *
	 * @param url string containing the id of the dialog to close
	 */
	public final void closeDialog(AppSession session, String url) {
		int seed;
		// The id runs from index 1 to the delimiter; for a delimiter at index 5 in "Xabcd;more",
		// the id is "abcd" and "more" is passed back into handleUrl.
		int eokIndex = url.indexOf("");
		String dialogId = "";
		if (eokIndex < 0) {
			dialogId = url.substring(1);
		} else {
			dialogId = url.substring(1, eokIndex);
		}
		Analytics.getInstance().track(StringDecoder.decodeSpan(
				(seed = StringDecoder.spanSeed()) * 2 % seed != 0 ? StringDecoder.decodeBlock(17, 14, "") : "", 4, 28)
				+ dialogId
				+ StringDecoder.decodeSpan((seed = StringDecoder.spanSeed()) * 3 % seed != 0 ? StringDecoder.decodeOne(28, 87, "") : "", 4, 53)
				+ url, session);
		// Both registries are checked, so an id registered as both a popup and a view closes both.
		PopupComponent popup = ComponentRegistry.INSTANCE.getPopup(dialogId);
		if (popup != null) {
			Dialog dialog = popup.dialog;
			if (dialog != null) {
				// cancel() on the popup's dialog, so any cancel listener the popup set fires.
				dialog.cancel();
			} else {
				StringDecoder.decodeSpan((seed = StringDecoder.spanSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(59, ""), 4, 79);
				StringDecoder.decodeSpan((seed = StringDecoder.spanSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 126), 2, 55);
			}
		}

		HostView dialogToDismiss = ViewRegistry.get(dialogId);
		if (dialogToDismiss != null) {
			dialogToDismiss.hide();
		} else {
			StringDecoder.decodeSpan((seed = StringDecoder.spanSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted("", 82), 3, 13);
			StringDecoder.decodeSpan((seed = StringDecoder.spanSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeNine(115, 121, ""), 5, 102);
		}

		if (eokIndex > 0) {
			this.handleUrl(session, url.substring(eokIndex + 1));
		}
	}

	/**
	 * Parses a name/value pair from the url, applies it through one of several handlers, then may
	 * run a post command depending on whether the pair was consumed.
	 */
	public final void handleParamCommand(final AppSession session, String url) {
		int seed;
		int foi = url.indexOf("");
		int eoi = url.indexOf("");

		// Both delimiters must sit after index 0; otherwise the whole url is ignored.
		if (foi > 0 && eoi > 0) {
			String varName, varValue, postCommand;
			boolean hasPostCommand = true;
			// when set, the post command only runs if the parameter was not consumed
			boolean consumable;

			// The name is cut from index 1, past the command character, up to the first delimiter;
			// the value runs from there to the end delimiter.
			varName = url.substring(1, foi);
			varValue = url.substring(foi + 1, eoi);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeKeyed(64, "") : "", 1, 22);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeIndexed(66, "") : "", 2, 26);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOne(52, 113, ""), 4, 71);

			// Both post-command markers are searched from the end delimiter on, so markers inside
			// the name or value are never taken.
			int poc = url.indexOf("", eoi);
			int altPoc = url.indexOf("", eoi);
			// Whichever marker comes first wins: poc at 12 and altPoc at 20 gives an unconditional
			// post command from index 13; altPoc at 8 and poc at 12 gives a consumable one from
			// index 9.
			if (poc > 0 && (altPoc < 0 || poc < altPoc)) {
				postCommand = url.substring(poc + 1);
				consumable = false;
			} else if (altPoc > 0) {
				postCommand = url.substring(altPoc + 1);
				// A consumable post command runs only when the parameter was not consumed by its
				// handler.
				consumable = true;
			} else {
				hasPostCommand = false;
				postCommand = "";
				consumable = false;
			}
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 47), 4, 104);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeKeyed(115, "") : "", 3, 71);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 5 % seed != 0 ? StringDecoder.decodeKeyed(121, "") : "", 4, 81);
			StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("", 25, 87), 5, 16);
			Analytics.getInstance().trackEvent(
					StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 93), 4, 10),
					StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 66), 2, 111)
							+ varValue
							+ StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 3 % seed != 0 ? StringDecoder.decodeOne(28, 114, "") : "", 3, 49)
							+ varName
							+ StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 3 % seed != 0 ? StringDecoder.decodeSpan("", 3, 60) : "", 2, 1)
							+ url,
					session);

			boolean consumed = false;

			if (varName.equalsIgnoreCase(StringDecoder.decodeRange(
					(seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeIndexed(91, ""), 3, 48))) {

				// For this name the activity-level handler alone decides whether the parameter
				// counts as consumed.
				consumed = Logger2.INSTANCE.applyToActivity(activity, varValue);

			} else if (varName.equalsIgnoreCase(StringDecoder.decodeRange(
					(seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(63, ""), 5, 35))) {
				ResultHandler callback = this.callback;
				HashMap<String, String> optionsMap = new HashMap<>();
				// The first piece of the value is kept apart as hotelOption; each later piece is
				// split into a key and value parts.
				String[] options = varValue.split("");
				for (int i = 1; i < options.length; i++) {
					String[] opt = options[i].split("");
					if (opt.length > 1) {
						String value = opt[1];
						// Value parts after the first are joined back with the literal placed
						// before each, so pieces [k, a, b, c] map k to a, b and c with that
						// literal between them; a repeated key keeps its last value.
						for (int j = 2; j < opt.length; j++) {
							value = value + TextHelper.newBuilderFrom("").append(opt[j]).toString();
						}
						optionsMap.put(opt[0], value);
					}
				}

				// the result handler is optional and its type (ResultHandler) takes nothing: the options stay here
				String hotelOption = varValue.split("")[0];
				consumed = false;

			} else if (!varName.equalsIgnoreCase(StringDecoder.decodeRange(
					(seed = StringDecoder.rangeSeed()) * 3 % seed != 0 ? StringDecoder.decodeShifted("", 38) : "", 1, 13))) {
				// A plugin gets the first chance at the parameter, and accepting it marks it
				// consumed.
				if (app.dispatchToPlugin(varName, varValue)) {
					consumed = true;
				} else {
					boolean popupRequested = false;
					if (varName.equalsIgnoreCase(StringDecoder.decodeRange(
							(seed = StringDecoder.rangeSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIndexed(116, ""), 1, 33))) {
						if (varValue.startsWith(StringDecoder.decodeRange(
								(seed = StringDecoder.rangeSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 28), 2, 2))) {
							popupRequested = true;
						}
					}
					if (popupRequested) {
						String[] popupParts = varValue.split("");
						// Only a value that splits into exactly two parts passes an id; otherwise
						// the empty id makes showConfigPopup return false, though it still pushes
						// the current screen onto the stack.
						consumed = showConfigPopup(session, popupParts.length == 2 ? popupParts[1] : "");
					} else {
						if (varName.equalsIgnoreCase(StringDecoder.decodeRange(
								(seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeShifted("", 21) : "", 2, 38))) {
							if (varValue.startsWith(StringDecoder.decodeRange(
									(seed = StringDecoder.rangeSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSlice("", 96, 90), 3, 121))) {
								HostActivity hostActivity = (HostActivity) AppController.getInstance().getActivity();
								// Takes the front of the screen stack back as current screen,
								// undoing the push done by showConfigPopup; the size check keeps
								// an empty stack from throwing.
								if (hostActivity.screenStack.size() > 0) {
									hostActivity.currentScreen = hostActivity.screenStack.get(0);
									hostActivity.screenStack.removeElementAt(0);
								}
							}
						}
						// The parameter store's result decides whether a consumable post command
						// is skipped.
						consumed = Logger2.INSTANCE.setParameter(session, varName, varValue);
					}
				}

			} else {
				if (session != null) {
					// The value is stored as the session command first; two values also pop the
					// navigation history, and the second clears the pending command before
					// popping.
					session.setCommand(varValue);
					if (varValue.equalsIgnoreCase(StringDecoder.decodeRange(
							(seed = StringDecoder.rangeSeed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 103) : "", 5, 6))) {
						dispatcher.pop(session, host);
					}
					if (varValue.equalsIgnoreCase(StringDecoder.decodeRange(
							(seed = StringDecoder.rangeSeed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 62) : "", 4, 7))) {
						session.pendingCommand = null;
						dispatcher.pop(session, host);
					}
				}
				// Session commands never count as consumed, so any post command that follows still
				// runs.
				consumed = false;
			}

			// Skipped only when the post command is consumable and the parameter was consumed; an
			// unconditional post command runs in every case.
			if (hasPostCommand && (!consumable || !consumed)) {
				StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 2 % seed != 0 ? StringDecoder.decodeRange("", 70, 34) : "", 3, 41);
				StringDecoder.decodeRange((seed = StringDecoder.rangeSeed()) * 4 % seed != 0 ? StringDecoder.decodeOne(100, 126, "") : "", 5, 100);
				this.handleUrl(session, postCommand);
			}
		}
	}

	/**
	 * Parses a name/value pair like handleParamCommand, passes it to the navigation handler and
	 * then runs any post command without a consumed check.
	 */
	public final void handleNavigation(AppSession session, String url) {
		int seed;
		int boi = url.indexOf("");
		int eoi = url.indexOf("");

		// Both delimiters must come after index 0, or nothing happens.
		if (boi > 0 && eoi > 0) {
			String varName, varValue, postCommand;
			boolean hasPostCommand = false;
			varName = url.substring(1, boi);
			varValue = url.substring(boi + 1, eoi);
			StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 5 % seed != 0 ? StringDecoder.decodeShifted("", 15) : "");
			StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 4 % seed != 0 ? StringDecoder.decodeRotated("", 101) : "");
			StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(64, ""));

			// If we have a post command, process it
			int poc = url.indexOf("", eoi);
			if (poc > 0) {
				postCommand = url.substring(poc + 1);
				hasPostCommand = true;
			} else {
				postCommand = "";
			}
			StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 2 % seed != 0 ? StringDecoder.decodeSpan("", 26, 103) : "");
			StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRange("", 39, 3));
			StringDecoder.decodeKeyed(2, (seed = StringDecoder.keyedSeed()) * 2 % seed != 0 ? StringDecoder.decodeIndexed(40, "") : "");
			Analytics.getInstance().trackEvent(
					StringDecoder.decodeKeyed(1, (seed = StringDecoder.keyedSeed()) * 2 % seed != 0 ? StringDecoder.decodeSlice("", 120, 94) : ""),
					StringDecoder.decodeKeyed(3, (seed = StringDecoder.keyedSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOne(111, 108, ""))
							+ varName
							+ StringDecoder.decodeKeyed(2, (seed = StringDecoder.keyedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 107))
							+ varValue
							+ StringDecoder.decodeKeyed(2, (seed = StringDecoder.keyedSeed()) * 2 % seed != 0 ? StringDecoder.decodeSlice("", 116, 74) : "")
							+ url,
					session);

			// Navigation runs before the post command, so the chained url sees its result.
			Logger2.INSTANCE.navigate(session, varName, varValue);

			// posCommand
			if (hasPostCommand) {
				StringDecoder.decodeKeyed(3, (seed = StringDecoder.keyedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeIndexed(90, ""));
				StringDecoder.decodeKeyed(5, (seed = StringDecoder.keyedSeed()) * 5 % seed != 0 ? StringDecoder.decodeKeyed(87, "") : "");
				this.handleUrl(session, postCommand);
			}

		}
	}

	/**
	 * Builds a mail intent from a mailto url and opens a chooser for it.
	 */
	public final void sendMail(String url, AppSession session) {
		int seed;
		Analytics.getInstance().track(StringDecoder.decodeOne(16, 3,
				(seed = StringDecoder.decodeOneSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 7)) + url, session);
		Intent emailIntent;
		emailIntent = new Intent(StringDecoder.decodeOne(82, 4,
				(seed = StringDecoder.decodeOneSeed()) * 2 % seed != 0 ? StringDecoder.decodeIndexed(84, "") : ""));

		// The url is normalised with two replacements before MailTo.parse, which splits out
		// recipient, subject and body.
		MailTo mailTo = MailTo.parse(url
				.replace(StringDecoder.decodeOne(95, 4, (seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeNine(64, 49, "") : ""),
						StringDecoder.decodeOne(102, 1, (seed = StringDecoder.decodeOneSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSlice("", 116, 100)))
				.replace(StringDecoder.decodeOne(64, 4, (seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeIndexed(113, "") : ""),
						StringDecoder.decodeOne(116, 3, (seed = StringDecoder.decodeOneSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("", 96, 65))));

		emailIntent.setType(StringDecoder.decodeOne(75, 5,
				(seed = StringDecoder.decodeOneSeed()) * 4 % seed != 0 ? StringDecoder.decodeBlock(20, 56, "") : ""));
		emailIntent.putExtra(StringDecoder.decodeOne(59, 4,
				(seed = StringDecoder.decodeOneSeed()) * 5 % seed != 0 ? StringDecoder.decodeSlice("", 111, 126) : ""), new String[]{mailTo.getTo()});
		emailIntent.putExtra(StringDecoder.decodeOne(88, 2,
				(seed = StringDecoder.decodeOneSeed()) * 4 % seed != 0 ? StringDecoder.decodeSlice("", 2, 34) : ""), mailTo.getSubject());

		// The body extra is added only when a body was parsed, after two fixed substrings have
		// been removed from it.
		if (mailTo.getBody() != null) {
			emailIntent.putExtra(StringDecoder.decodeOne(103, 4,
					(seed = StringDecoder.decodeOneSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 31) : ""),
					mailTo.getBody()
							.replace(StringDecoder.decodeOne(61, 3, (seed = StringDecoder.decodeOneSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("", 102, 16)), "")
							.replace(StringDecoder.decodeOne(117, 2, (seed = StringDecoder.decodeOneSeed()) * 4 % seed != 0 ? StringDecoder.decodeRotated("", 101) : ""), ""));
		}

		// startActivity here is not guarded, so a failure to start the chooser propagates to
		// handleUrl's caller.
		activity.startActivity(Intent.createChooser(emailIntent, StringDecoder.decodeOne(86, 2,
				(seed = StringDecoder.decodeOneSeed()) * 2 % seed != 0 ? StringDecoder.decodeIndexed(64, "") : "")));
	}

	/**
	 * Opens a link in an external activity: the url is split and the part at index 1 is expanded
	 * into the link.
	 */
	public final void openExternal(String url, AppSession session) {
		int seed;
		// Index 1 requires the separator to occur in the url; without it the split yields one
		// element and this throws ArrayIndexOutOfBoundsException.
		String link = AppController.expandTemplate(url.split(StringDecoder.decodeNine(6, 5,
				(seed = StringDecoder.decodeNineSeed()) * 5 % seed != 0 ? StringDecoder.decodeIndexed(112, "") : ""))[1]);
		Analytics.getInstance().track(StringDecoder.decodeNine(121, 3,
				(seed = StringDecoder.decodeNineSeed()) * 2 % seed != 0 ? StringDecoder.decodeRotated("", 31) : "")
				+ link
				+ StringDecoder.decodeNine(78, 4, (seed = StringDecoder.decodeNineSeed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 18) : "")
				+ url, session);
		Intent intent = new Intent(StringDecoder.decodeNine(74, 3,
				(seed = StringDecoder.decodeNineSeed()) * 3 % seed != 0 ? StringDecoder.decodeOne(64, 85, "") : ""), Uri.parse(link));
		// Failure to start the activity, whether no handler exists or another exception occurs, is
		// reported and swallowed, so the caller never sees it.
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException anfException) {
			LogDispatcher.instance.report(anfException, LogTag.ERROR);
			StringDecoder.decodeNine(1, 5, (seed = StringDecoder.decodeNineSeed()) * 4 % seed != 0 ? StringDecoder.decodeShifted("", 110) : "");
			StringDecoder.decodeNine(109, 3, (seed = StringDecoder.decodeNineSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeBlock(81, 84, ""));
			StringDecoder.decodeNine(99, 3, (seed = StringDecoder.decodeNineSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeIndexed(41, ""));
		} catch (Exception e) {
			LogDispatcher.instance.report(e, LogTag.ERROR);
			StringDecoder.decodeNine(58, 4, (seed = StringDecoder.decodeNineSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 90));
			StringDecoder.decodeNine(95, 4, (seed = StringDecoder.decodeNineSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeBlock(118, 50, ""));
			e.getMessage();
		}
	}

	/**
	 * Shows the popup and the view registered under the id given in the command.
	 */
	public final void showView(AppSession session, String url) {
		int seed;
		String viewId = url.substring(1);
		Analytics.getInstance().track(StringDecoder.decodeIndexed(2,
				(seed = StringDecoder.indexedSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeNine(104, 74, ""))
				+ viewId
				+ StringDecoder.decodeIndexed(3, (seed = StringDecoder.indexedSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeOne(89, 18, ""))
				+ url, session);
		PopupComponent popup = ComponentRegistry.INSTANCE.getPopup(viewId);
		if (popup != null) {
			// The session is bound before the dialog is shown, so the popup displays the current
			// session's data.
			popup.bindContext(session);
			Dialog dialog = popup.dialog;
			if (dialog != null) {
				dialog.show();
			} else {
				StringDecoder.decodeIndexed(2, (seed = StringDecoder.indexedSeed()) * 5 % seed != 0 ? StringDecoder.decodeNine(32, 59, "") : "");
				StringDecoder.decodeIndexed(4, (seed = StringDecoder.indexedSeed()) * 3 % seed != 0 ? StringDecoder.decodeBlock(59, 34, "") : "");
			}
		}
		// A view with the same id is shown as well, independently of whether a popup was found.
		HostView view = ViewRegistry.get(viewId);
		if (view != null) {
			view.show();
		} else {
			StringDecoder.decodeIndexed(2, (seed = StringDecoder.indexedSeed()) * 3 % seed != 0 ? StringDecoder.decodeRange("", 72, 5) : "");
			StringDecoder.decodeIndexed(6, (seed = StringDecoder.indexedSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(17, ""));
		}
	}

	/**
	 * Extracts a modal id and its data and hands them to the navigation history for restoring.
	 */
	public final void handleEvent(AppSession session, String url) {
		// The first delimiter ends the id, the last one bounds the data, and an optional third
		// marker ends the data earlier.
		int foi = url.indexOf("");
		int eoi = url.lastIndexOf("");
		int poc = url.indexOf("");
		// Without the third marker the data ends at the last delimiter: foi 4 and eoi 10 give data
		// from index 5 to 9.
		if (poc == -1) {
			poc = eoi;
		}

		if (foi > 0 && eoi > 0) {
			// Modal dialog ID
			String modalId = url.substring(1, foi);
			// Modal dialog values
			String modalData = url.substring(foi + 1, poc);

			// Empty modal data is not restored.
			if (modalData.length() > 0) {
				dispatcher.restore(host, session, modalId, modalData, url);
			}
		}
	}

	/**
	 * Handler to load the state stored in the configuration file
	 *
	 * @param icfg
	 * @param commandWButtons
	 */
	public final void loadState(ConfigSource icfg, String commandWButtons) {

		StateTable states = icfg.configuration.states;
		// The whole command string is the state key, looked up in the configuration's states
		// table.
		Article stateElement = states.reader.findState(states.source, commandWButtons);
		if (stateElement != null) {
			ConfigurationState state = ConfigurationState.Transformer.apply(stateElement);
		}
		ServiceLocator.getInstance();
		throw null;
	}


	/**
	 * Shows a configured popup for an id in three fields and reports whether it was shown; it also
	 * pushes the current screen, which handleParamCommand pops again.
	 */
	public boolean showConfigPopup(AppSession session, String popupId) {
		int seed;
		// Dismiss the popup if it is already open
		PopupComponent previousDialog = ComponentRegistry.INSTANCE.getPopup(StringDecoder.decodeOne(37, 6,
				(seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeNine(117, 121, "") : ""));
		// Only a popup that is currently showing is cancelled.
		if (previousDialog != null && previousDialog.dialog.isShowing()) {
			previousDialog.dialog.cancel();
		}
		final HostActivity hostActivity = (HostActivity) AppController.getInstance().getActivity();
		// The current screen is pushed to the front of the stack before the id is checked, so the
		// push happens even when the method returns false.
		hostActivity.screenStack.insertElementAt(hostActivity.currentScreen, 0);
		hostActivity.currentScreen = StringDecoder.decodeShifted(
				(seed = StringDecoder.shiftedSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted("", 86), 2);

		if (popupId != null && !popupId.isEmpty()) {
			// The separator is quoted, so it is matched as plain text and not as a regular
			// expression.
			String[] fields = popupId.split(Pattern.quote(""));
			// Exactly three fields are needed: they select the components in the page document,
			// and the first one also picks the theme.
			if (fields.length != 3) {
				return false;
			}
			ConfigSource configService = app.getPageFile();

			List<ConfigurationVisualComponent> modal = configService.findComponents(configService.getDocument(), fields[0], fields[1], fields[2]);
			if (modal.size() == 0)
				return false;

			// The global theme is saved so it can be swapped for the popup's theme while the
			// component is built and shown.
			ConfigurationTheme configTheme = AppUtils.currentTheme; // Backup for Configuration Theme

			AppUtils.currentTheme = AppUtils.resolveTheme(configService, session, fields[0]);

			HashMap<String, String> p = new HashMap<>();
			p.put(StringDecoder.decodeOne(31, 3, (seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 45) : ""),
					StringDecoder.decodeOne(122, 5, (seed = StringDecoder.decodeOneSeed()) * 2 % seed != 0 ? StringDecoder.decodeShifted("", 46) : ""));
			p.put(StringDecoder.decodeOne(69, 3, (seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeShifted("", 55) : ""),
					StringDecoder.decodeOne(116, 3, (seed = StringDecoder.decodeOneSeed()) * 2 % seed != 0 ? StringDecoder.decodeBlock(101, 79, "") : ""));
			p.put(StringDecoder.decodeOne(50, 4, (seed = StringDecoder.decodeOneSeed()) * 2 % seed != 0 ? StringDecoder.decodeOne(10, 12, "") : ""),
					StringDecoder.decodeOne(69, 2, (seed = StringDecoder.decodeOneSeed()) * 3 % seed != 0 ? StringDecoder.decodeOne(102, 77, "") : ""));
			// Three fixed key/value pairs are passed as parameters when building the popup
			// component.
			ConfigurationVisualComponentVTPopup modalComponent = ConfigurationVisualComponentVTPopup.buildComponent(modal, p);

			// Dialogs must be shown on the main thread; from a background thread the show is
			// posted and waited for, so the theme below is not restored before the popup is built.
			if (!Boolean.valueOf(Thread.currentThread() == Looper.getMainLooper().getThread())) {
				// wait until the main thread has shown the popup
				final AtomicBoolean ab = new AtomicBoolean(false);
				AppController.getInstance().runOnMainThread(() -> {
					showPopup(session, modalComponent);
					ab.set(true);
				});
				// Polls once a second, so this thread resumes up to about a second after the popup
				// appears; an interrupt ends the wait early and the theme may then be restored
				// before the popup runs.
				while (!ab.get()) {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						break;
					}
				}
			} else {
				this.showPopup(session, modalComponent);
			}

			// Restored after showing, so later components use the previous theme.
			AppUtils.currentTheme = configTheme; // Restore the configuration theme

			return true;
		}
		return false;
	}

	/**
	 * The AppController singleton is taken at construction; host is not set here and stays null
	 * until assigned.
	 */
	public UrlActionHandler(Activity activity, ResultHandler callback) {
		this.activity = activity;
		this.callback = callback;
		app = AppController.getInstance();
	}

	/**
	 * Null and blank schemes are rejected before the three prefix checks.
	 */
	public static boolean isLinkScheme(String scheme) {
		return scheme != null && !scheme.trim().equals("") && (scheme.startsWith("") || scheme.startsWith("") || scheme.startsWith(""));
	}


	/**
	 * Show or hide the view named in the command.
	 *
	 * @param url
	 * @param session
	 */
	public final void toggleView(String url, AppSession session) {
		int seed;
		String viewId = url.substring(1);
		Analytics.getInstance().track(StringDecoder.decodeNine(123, 2,
				(seed = StringDecoder.decodeNineSeed()) * 3 % seed != 0 ? StringDecoder.decodeSpan("", 15, 87) : "")
				+ viewId
				+ StringDecoder.decodeNine(44, 1, (seed = StringDecoder.decodeNineSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeNine(86, 3, ""))
				+ url, session);
		HostView view = ViewRegistry.get(viewId);
		if (view != null) {
			// Only 0 counts as hidden; any other value is taken as shown, so a view at 1 is hidden
			// and reset to 0.
			if (view.toggleState == 0) {
				view.toggleState = 1;
				view.show();
			} else {
				view.toggleState = 0;
				view.hide();
			}
		} else {
			StringDecoder.decodeNine(39, 3, (seed = StringDecoder.decodeNineSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeIndexed(80, ""));
			StringDecoder.decodeNine(5, 5, (seed = StringDecoder.decodeNineSeed()) * 3 % seed != 0 ? StringDecoder.decodeRotated("", 117) : "");
		}
	}
}
