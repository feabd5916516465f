/*
 * Runs a CommandRunner for the session, then checks a numeric status held in Tracker slot 112 and
 * raises ServiceException when it is not zero. A CommandException from the run is also wrapped in
 * a ServiceException, so callers see one exception type for both failures.
 */
package rules.engine;

import app.dialog.command.error.CommandException;
import u.b.m0.error.ServiceException;
import app.bridge4.AppSession;
import app.config.lookup.Tracker;
import unnamed.StringDecoder;

public class StatusVerifier {
    public AppSession context;

    public void verify() {
        // The runner gets only the session, so its action list is empty as constructed.
        CommandRunner commandDispatcher = new CommandRunner(this.context);
        try {
            // execute() throws CommandException without declaring it; this lets the catch below compile
            if (false) {
                throw (CommandException) null;
            }
            commandDispatcher.execute();
            // Slot 112 must hold an integer string; a non-numeric value raises
            // NumberFormatException, which is not caught here.
            String string = Tracker.get().getValue(112);
            int n2 = Integer.parseInt(string);
            // A nonzero status is reported with its text carried in a CommandException cause.
            if (n2 != 0) {
                int titleSeed;
                int messageSeed;
                int causeSeed;
                throw sneakyThrow(new ServiceException(0,
                        StringDecoder.unshift((titleSeed = StringDecoder.salt()) * 2 % titleSeed == 0 ? "" : StringDecoder.decode("", 103, 35), 2),
                        StringDecoder.unshift((messageSeed = StringDecoder.salt()) * 3 % messageSeed != 0 ? StringDecoder.unmask(63, "") : "", 4),
                        new CommandException(StringDecoder.unshift((causeSeed = StringDecoder.salt()) * 3 % causeSeed != 0 ? StringDecoder.deobfuscate("", 31, 8) : "", 5) + string)));
            }
        } catch (CommandException commandException) {
            int titleSeed;
            int messageSeed;
            throw sneakyThrow(new ServiceException(0,
                    StringDecoder.unshift((titleSeed = StringDecoder.salt()) * 5 % titleSeed == 0 ? "" : StringDecoder.unscramble(43, 68, ""), 3),
                    StringDecoder.unshift((messageSeed = StringDecoder.salt()) * 4 % messageSeed == 0 ? "" : StringDecoder.deobfuscate("", 106, 20), 3),
                    commandException));
        }
    }

    public StatusVerifier(AppSession appSession) {
        this.context = appSession;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
