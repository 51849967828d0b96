/*
 * Configures and drives a video surface for a screen component. applyConfiguration reads the
 * component's attributes, each expanded through AppConfigUtils.encodeWithParams with the page
 * context. From them it sets layout, the loop, autoplay, controls and mute flags and audio focus,
 * then resolves the video source. handleAction maps an action string to a reconfiguration, a
 * visibility toggle, playback control, picture-in-picture or a content-description update.
 * initialize applies the configuration once, right after the base setup. savedPosition carries the
 * playback offset from a pause to the next start.
 */
package app.screen;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.config9.ConfigSource;
import app.layout2.VideoSurface;
import app.measurement.ConfigurationProcessor;
import app.screen2.ScreenRecord;
import app.security.AppConfigUtils;
import app.session5.SessionLoader;
import app.ui5.AppController;
import app.ui5.MainActivity;
import net.dorlevan.VTPictureInPictureActivity;
import app.display.ImageCache2;
import state.Payload;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class VideoComponent extends BaseComponent {
    /**
     * Offset handed to seekTo before start; it is zeroed by applyConfiguration and by one pause
     * action, and captured from the current position by another.
     */
    public int savedPosition;
    /**
     * Created once for this component and returned by getView, so every configuration pass updates
     * the same surface.
     */
    public final VideoSurface videoView;

    public VideoComponent(MainActivity activity) {
        // The activity supplies the resources and package name used later for the raw-resource
        // lookup.
        this.document = activity;
        this.videoView = new VideoSurface(this);
    }

    /**
     * Can run repeatedly, from initialize and from input-state actions; each run re-reads every
     * attribute and resets savedPosition to 0.
     */
    public final void applyConfiguration() {
        applyWidth();
        applyHeight();
        applyInitialVisibility();
        applyPadding();
        applyScaleMode();
        applyAppearance();
        this.savedPosition = 0;
        ScreenRecord record = resolveComponents();
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        // Each flag is fetched the same way: resolve components, read one attribute, expand it
        // with pageContext.
        String loop = AppConfigUtils.encodeWithParams(record, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf * 3 % lastIndexOf == 0 ? "" : SecP192K1Field$1.endsWith("", 101, 125), 3)), this.pageContext);
        int lastIndexOf1 = SignerLocation$1.lastIndexOf();
        // Loop, autoplay and mute are on unless the expanded value equals a fixed string, ignoring
        // case.
        Boolean valueOf = Boolean.valueOf(!loop.equalsIgnoreCase(SignerLocation$1.lastIndexOf(lastIndexOf1 * 4 % lastIndexOf1 == 0 ? "" : BodyPartReference$1.startsWith(32, ""), 3)));
        VideoSurface videoSurface = this.videoView;
        videoSurface.setLoop(valueOf);
        ScreenRecord record2 = resolveComponents();
        int lastIndexOf2 = SignerLocation$1.lastIndexOf();
        String autoPlay = AppConfigUtils.encodeWithParams(record2, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf2 * 4 % lastIndexOf2 == 0 ? "" : DVCSConstructionException$1.toString(66, ""), 4)), this.pageContext);
        int lastIndexOf3 = SignerLocation$1.lastIndexOf();
        videoSurface.setAutoPlay(Boolean.valueOf(!autoPlay.equalsIgnoreCase(SignerLocation$1.lastIndexOf(lastIndexOf3 * 4 % lastIndexOf3 != 0 ? XorStrings.valueOf("", 97, 12) : "", 4))));
        ScreenRecord record3 = resolveComponents();
        int lastIndexOf4 = SignerLocation$1.lastIndexOf();
        String showControls = AppConfigUtils.encodeWithParams(record3, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf4 * 5 % lastIndexOf4 != 0 ? SecP192K1Field$1.endsWith("", 52, 122) : "", 2)), this.pageContext);
        int lastIndexOf5 = SignerLocation$1.lastIndexOf();
        // Controls invert the rule used for the other flags: they are on only when the value
        // matches.
        videoSurface.setShowControls(Boolean.valueOf(showControls.equalsIgnoreCase(SignerLocation$1.lastIndexOf(lastIndexOf5 * 4 % lastIndexOf5 != 0 ? SecP192K1Field$1.endsWith("", 111, 51) : "", 3))));
        ScreenRecord record4 = resolveComponents();
        int lastIndexOf6 = SignerLocation$1.lastIndexOf();
        String mute = AppConfigUtils.encodeWithParams(record4, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf6 * 2 % lastIndexOf6 != 0 ? ConfigurationProcessor.xorChars(90, 71, "") : "", 5)), this.pageContext);
        int lastIndexOf7 = SignerLocation$1.lastIndexOf();
        Boolean valueOf2 = Boolean.valueOf(!mute.equalsIgnoreCase(SignerLocation$1.lastIndexOf(lastIndexOf7 * 3 % lastIndexOf7 == 0 ? "" : HashSP800DRBG$1.split("", 27), 2)));
        videoSurface.setMute(valueOf2);
        // From API 26, audio focus is cleared when the video is muted or won't autoplay, and
        // requested otherwise.
        if (Build.VERSION.SDK_INT >= 26) {
            Boolean bool = Boolean.TRUE;
            if (bool.equals(videoSurface.getMute()) || bool.equals(!videoSurface.getAutoPlay())) {
                PictureInPictureHelper.clearAudioFocus(videoSurface);
            } else {
                AudioFocusHelper.requestAudioFocus(videoSurface);
            }
        }
        ScreenRecord record5 = resolveComponents();
        int lastIndexOf8 = SignerLocation$1.lastIndexOf();
        // This expanded value names the video source and is used by every branch below.
        String encodeWithParams = AppConfigUtils.encodeWithParams(record5, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf8 * 2 % lastIndexOf8 != 0 ? SecP192K1Field$1.endsWith("", 104, 126) : "", 3)), this.pageContext);
        ScreenRecord record6 = resolveComponents();
        int lastIndexOf9 = SignerLocation$1.lastIndexOf();
        // An empty value for this second attribute means the source is used directly as a URI,
        // skipping the local lookups.
        if (AppConfigUtils.encodeWithParams(record6, this.component.getAttribute(SignerLocation$1.lastIndexOf(lastIndexOf9 * 4 % lastIndexOf9 != 0 ? ConfigurationProcessor.xorChars(54, 24, "") : "", 6)), this.pageContext).equalsIgnoreCase("")) {
            videoSurface.setVideoURI(Uri.parse(encodeWithParams));
            return;
        }
        // Source lookup order: stored payload, bundled raw resource, then local file
        Payload fetchSession = SessionLoader.fetchSession(AppController.getInstance().application, encodeWithParams);
        // The payload's getType result is used as the file path; a null payload or type falls
        // through to the resource lookup.
        String str = fetchSession != null ? fetchSession.getType() : null;
        if (str != null) {
            videoSurface.setVideoPath(str);
            return;
        }
        Resources resources = document.getResources();
        int lastIndexOf10 = SignerLocation$1.lastIndexOf();
        // getIdentifier returns 0 when this package has no resource of that name and type, which
        // sends control on to the cache lookup.
        int resolveFileTypeCode = resources.getIdentifier(encodeWithParams, SignerLocation$1.lastIndexOf(lastIndexOf10 * 2 % lastIndexOf10 == 0 ? "" : SignerLocation$1.lastIndexOf("", 103), 2), document.getPackageName());
        if (resolveFileTypeCode != 0) {
            StringBuilder builder = new StringBuilder();
            int lastIndexOf11 = SignerLocation$1.lastIndexOf();
            // The URI is the looked-up prefix, the package name and the numeric resource id joined
            // together.
            videoSurface.setVideoURI(Uri.parse(builder.append(SignerLocation$1.lastIndexOf(lastIndexOf11 * 5 % lastIndexOf11 != 0 ? XorStrings.valueOf("", 126, 95) : "", 3)).append(document.getPackageName()).append("").append(resolveFileTypeCode).toString()));
            return;
        }
        // As a last resort the name is expanded and lowercased, then looked up in ImageCache2; if
        // nothing is found, this pass sets no source.
        String resolvePlaceholders = AppController.resolvePlaceholders(encodeWithParams).toLowerCase();
        AppController.getInstance().getMemoryCache().getClass();
        String lookup = ImageCache2.lookup(resolvePlaceholders);
        if (lookup != null) {
            videoSurface.setVideoPath(lookup);
        }
    }

    @Override
    public final boolean handleAction(String str) {
        updateFlags(str);
        if (hasInputState()) {
            applyConfiguration();
            // Layout and redraw are forced after reconfiguring only when isScrollRequiredState is
            // set.
            if (this.isScrollRequiredState) {
                this.videoView.requestLayout();
                this.videoView.invalidate();
            }
        } else if (hasToggleState()) {
            toggleVisibility();
        } else {
            int lastIndexOf = BodyPartReference$1.startsWith();
            if (str.equalsIgnoreCase(BodyPartReference$1.startsWith(5, lastIndexOf * 5 % lastIndexOf != 0 ? DVCSConstructionException$1.toString(59, "") : ""))) {
                // Seeks to savedPosition and starts playback, but does nothing while already
                // playing, so a repeated action doesn't jump back.
                if (!this.videoView.isPlaying()) {
                    this.videoView.seekTo(this.savedPosition);
                    this.videoView.start();
                }
            } else {
                int lastIndexOf2 = BodyPartReference$1.startsWith();
                if (str.equalsIgnoreCase(BodyPartReference$1.startsWith(2, lastIndexOf2 * 3 % lastIndexOf2 == 0 ? "" : DVCSConstructionException$1.toString(38, "")))) {
                    // Records the position before pausing, so a pause at 12000 ms makes the next
                    // start seek to 12000.
                    this.savedPosition = this.videoView.getCurrentPosition();
                    this.videoView.pause();
                } else {
                    int lastIndexOf3 = BodyPartReference$1.startsWith();
                    if (str.equalsIgnoreCase(BodyPartReference$1.startsWith(5, lastIndexOf3 * 2 % lastIndexOf3 == 0 ? "" : HashSP800DRBG$1.split("", 113)))) {
                        // Pauses but zeroes the offset, so the next start begins from 0.
                        this.savedPosition = 0;
                        this.videoView.pause();
                    } else if (CommandParser.fromCode(str) == CommandParser.PRESENT) {
                        // Picture-in-picture opens with the surface's current width and height.
                        VTPictureInPictureActivity.open(this, this.videoView.getWidth(), this.videoView.getHeight());
                    } else if (CommandParser.fromCode(str) != CommandParser.DEFAULT) {
                        // False only when CommandParser maps the string to something other than
                        // PRESENT or DEFAULT; every other action returns true.
                        return false;
                    } else {
                        applyContentDescription();
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final void initialize(ConfigSource contextManager) {
        // Configuration is applied only after the base class has been initialized with the
        // context.
        super.initialize(contextManager);
        applyConfiguration();
    }

    @Override
    public final boolean isScreenLayout() {
        return true;
    }

    @Override
    public final View getView() {
        return this.videoView;
    }
}
