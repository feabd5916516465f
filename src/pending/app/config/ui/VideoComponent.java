/*
 * Drives a video surface from a component's configured attributes. setupPlayer runs the shared
 * layout steps, then applyAttributes sets loop, autoplay, controls and mute, then comes the audio
 * focus request derived from those, and finally loadVideoSource resolves the source into a path or
 * URI. supportsAttribute either rebuilds the player when a mode change applies or handles playback
 * commands that start, pause, rewind or trigger the on-call effect, using position as the shared
 * resume point.
 */
package app.config.ui;

import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.bridge4.AppSession;
import app.layout.absolute.VideoSurface;
import app.core2.AppController;
import app.core2.HostActivity;
import app.image.ImageFetcher;
import app.fetch.result.Payload;
import app.text.format.PlaceholderExpander;
import unnamed.StringDecoder;

public class VideoComponent extends BaseVisualComponent {
    /**
     * Created once in the constructor with this component, and returned as the view.
     */
    public final VideoSurface videoSurface;
    /**
     * Saved playback position: written by the pause command, cleared by applyAttributes and the
     * reset command, and read when playback starts.
     */
    public int position;

    public VideoComponent(final HostActivity activity) {
        this.activity  = activity;
        this.videoSurface = new VideoSurface(this);
    }

    public final void applyAttributes() {
        // Every setupPlayer run resets the resume point, so a mode change or bindContext discards
        // any saved position.
        this.position = 0;

        int seed_0 = StringDecoder.seedForIndex();
        String str_0 = StringDecoder.decodeIndex(40, 3, (seed_0 * 5) % seed_0 == 0 ? "" : StringDecoder.decodeShift(108, 36, ""));
        String attr_0 = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_0), this.styleSheet);

        int seed_1 = StringDecoder.seedForIndex();
        String str_1 = StringDecoder.decodeIndex(64, 4, (seed_1 * 3) % seed_1 == 0 ? "" : StringDecoder.decodeSlice("", 111, 38));
        // Looping, autoplay and mute are on unless their attribute equals a disabling keyword,
        // ignoring case. Show controls works the other way and is on only for a case-insensitive
        // match.
        this.videoSurface.setLoop(!attr_0.equalsIgnoreCase(str_1));

        int seed_2 = StringDecoder.seedForIndex();
        String str_2 = StringDecoder.decodeIndex(14, 2, (seed_2 * 3) % seed_2 == 0 ? "" : StringDecoder.decodeSpan("", 10, 114));
        String attr_1 = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_2), this.styleSheet);

        int seed_3 = StringDecoder.seedForIndex();
        String str_3 = StringDecoder.decodeIndex(75, 5, (seed_3 * 2) % seed_3 == 0 ? "" : StringDecoder.decodeSkip("", 126));
        this.videoSurface.setAutoPlay(!attr_1.equalsIgnoreCase(str_3));

        int seed_4 = StringDecoder.seedForIndex();
        String str_4 = StringDecoder.decodeIndex(35, 2, (seed_4 * 4) % seed_4 == 0 ? "" : StringDecoder.decodeMask(107, ""));
        String attr_2 = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_4), this.styleSheet);

        int seed_5 = StringDecoder.seedForIndex();
        String str_5 = StringDecoder.decodeIndex(6, 2, (seed_5 * 4) % seed_5 == 0 ? "" : StringDecoder.decodeRange("", 1, 24));
        this.videoSurface.setShowControls(attr_2.equalsIgnoreCase(str_5));

        int seed_6 = StringDecoder.seedForIndex();
        String str_6 = StringDecoder.decodeIndex(38, 3, (seed_6 * 2) % seed_6 == 0 ? "" : StringDecoder.decodeMask(61, ""));
        String attr_3 = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_6), this.styleSheet);

        int seed_7 = StringDecoder.seedForIndex();
        String str_7 = StringDecoder.decodeIndex(125, 5, (seed_7 * 4) % seed_7 == 0 ? "" : StringDecoder.decodeMask(111, ""));
        this.videoSurface.setMute(!attr_3.equalsIgnoreCase(str_7));
    }

    public final void setupPlayer() {
        this.applyWidth();
        this.applyHeight();

        this.applyVisibility();
        this.applyLayoutBounds();
        this.applyTextStyle();
        this.applyTransformations();
        this.applyAttributes();

        // Audio focus is requested only on API 26 and up: a transient gain when the video will
        // autoplay with sound, otherwise none. It reads getMute and getAutoPlay, so it must follow
        // applyAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.videoSurface.setAudioFocusRequest(!this.videoSurface.getMute() && this.videoSurface.getAutoPlay() ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT : AudioManager.AUDIOFOCUS_NONE);
        }
        // Loaded last, so the surface already carries its loop, autoplay and mute settings.
        this.loadVideoSource();
    }

    public void loadVideoSource() {
        int seed_0 = StringDecoder.seedForIndex();
        String str_0 = StringDecoder.decodeIndex(4, 3, (seed_0 * 3) % seed_0 == 0 ? "" : StringDecoder.decodeBlock(13, 67, ""));
        String sourceString = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_0), this.styleSheet);

        int seed_1 = StringDecoder.seedForIndex();
        String str_1 = StringDecoder.decodeIndex(27, 1, (seed_1 * 4) % seed_1 == 0 ? "" : StringDecoder.decodeMask(20, ""));
        String idx_1 = PlaceholderExpander.expandWithHandler(this.dataContext, this.componentConfiguration.getAttribute(str_1), this.styleSheet);

        // When the second attribute expands to an empty string, the source is parsed as a URI
        // unchanged; otherwise it is resolved in up to three steps.
        if (!idx_1.equalsIgnoreCase("")) {
            Payload payload = new ImageFetcher().fetch(AppController.getInstance().application, sourceString);
            String mimeType = payload != null ? payload.mimeType : null;
            // A fetched payload with a MIME type ends the lookup, and that MIME type string is
            // what is passed as the video path.
            if (mimeType != null) {
                this.videoSurface.setVideoPath(mimeType);
                return;
            }

            Resources res = this.activity.getResources();

            int seed_2 = StringDecoder.seedForIndex();
            String str_2 = StringDecoder.decodeIndex(90, 3, (seed_2 * 5) % seed_2 == 0 ? "" : StringDecoder.decodeShift(42, 76, ""));
            // getIdentifier returns 0 when no resource of that name and type exists in the app
            // package.
            int idx_2 = res.getIdentifier(sourceString, str_2, this.activity.getPackageName());
            // Without a resource, the name is template-expanded, lowercased and resolved through
            // the encoder; a null result sets no path and no URI.
            if (idx_2 == 0) {
                sourceString = AppController.expandTemplate(sourceString);
                sourceString = sourceString.toLowerCase();

                String videoString = AppController.getInstance().getEncoder().resolvePath(sourceString);
                if (videoString != null) {
                    this.videoSurface.setVideoPath(videoString);
                }
                return;
            } else {
                int seed_3 = StringDecoder.seedForIndex();
                String str_3 = StringDecoder.decodeIndex(22, 5, (seed_3 * 4) % seed_3 == 0 ? "" : StringDecoder.decodeOffset("", 31));
                // A found resource becomes a URI string of prefix, package name and numeric id;
                // for example, id 42 in package p gives the prefix followed by p42.
                sourceString = str_3 + this.activity.getPackageName() + "" + idx_2;
            }
        }
        this.videoSurface.setVideoURI(Uri.parse(sourceString));
    }

    @Override
    public boolean supportsAttribute(String attributeName) {
        // applyModes runs first so the mode checks below see this attribute's effect.
        this.applyModes(attributeName);

        // A mode change rebuilds the whole player; only the default mode also forces a relayout
        // and redraw before the parent is notified.
        if (this.isSomeModeActive()) {
            this.setupPlayer();
            if (this.isDefaultMode) {
                this.videoSurface.requestLayout();
                this.videoSurface.invalidate();
            }
            this.notifyParent();
        } else if (this.isAnyOtherModeActive()) {
            this.refreshState();
        } else {
            int seed_0 = StringDecoder.seedForIndex();
            String str_0 = StringDecoder.decodeIndex(27, 5, (seed_0 * 5) % seed_0 == 0 ? "" : StringDecoder.decodeShift(34, 93, ""));
            // Start resumes from the saved position only when not already playing, so a repeated
            // start does not seek.
            if (attributeName.equalsIgnoreCase(str_0)) {
                if (!this.videoSurface.isPlaying()) {
                    this.videoSurface.seekTo(this.position);
                    this.videoSurface.start();
                }
            } else {
                int seed_1 = StringDecoder.seedForIndex();
                String str_1 = StringDecoder.decodeIndex(32, 1, (seed_1 * 2) % seed_1 == 0 ? "" : StringDecoder.decodeSpan("", 85, 93));
                if (attributeName.equalsIgnoreCase(str_1)) {
                    // Pause saves the current position before the pause below, and reset sets it
                    // to 0, so the next start begins from the beginning.
                    this.position = this.videoSurface.getCurrentPosition();
                } else {
                    int seed_2 = StringDecoder.seedForIndex();
                    String str_2 = StringDecoder.decodeIndex(97, 5, (seed_2 * 2) % seed_2 == 0 ? "" : StringDecoder.decodeKey(60, ""));
                    if (attributeName.equalsIgnoreCase(str_2)) {
                        this.position = 0;
                    } else {
                        int seed_3 = StringDecoder.seedForIndex();
                        String str_3 = StringDecoder.decodeIndex(16, 5, (seed_3 * 5) % seed_3 == 0 ? "" : StringDecoder.decodeKey(126, ""));
                        if (attributeName.equalsIgnoreCase(str_3)) {
                            // The on-call command returns without pausing; any unrecognized name
                            // returns false to report it as unsupported.
                            this.applyOnCallEffect();
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
                this.videoSurface.pause();
            }
        }
        return true;
    }

    @Override
    public void bindContext(AppSession session) {
        // Binds through the superclass first, then rebuilds the player, which also resets position
        // to 0.
        super.bindContext(session);
        this.setupPlayer();
    }

    @Override
    public View getView() {
        return this.videoSurface;
    }

    @Override
    public boolean isInteractiveMode() {
        // Always reports interactive, whatever the mode or configuration.
        return true;
    }
}
