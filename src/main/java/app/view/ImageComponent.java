package app.view;

import app.config5.AppContext;
import app.config9.ConfigSource;
import app.events.ToggleAware;
import app.measurement.ConfigurationProcessor;
import app.measurement.StringDecoder;
import app.screen.BaseComponent;
import app.screen.CommandParser;
import app.screen2.ScreenRecord;
import app.session3.NavigationStack;
import app.ui5.AppController;

import android.view.View;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ImageComponent extends BaseComponent implements View.OnClickListener, ToggleAware {

    public CustomImageView imageView;
    public String imageUrl;

    public final void setupImage() {

        reloadLabel();

        // attribute names are built at runtime by the string helpers
        int pathSeed = ConfigurationProcessor.randomId();
        String iconPath = resolveAttribute(ConfigurationProcessor.xorChars(4, 0x3e, (pathSeed * 0x03) % pathSeed != 0 ? HashSP800DRBG$1.split("", 0x55) : ""));
        if (iconPath != null) {
            imageView.setSource(iconPath);
        }

        int colorSeed = DVCSConstructionException$1.toString_2();
        Integer iconColor = getIntAttribute(DVCSConstructionException$1.toString(0x01, (colorSeed * 0x04) % colorSeed != 0 ? HashSP800DRBG$1.split("", 0x1e) : ""));
        if (iconColor != null) {
            imageView.setIconColor(iconColor);
        }

        int urlSeed = StringDecoder.seed();
        imageUrl = resolveAttribute(StringDecoder.decode(0x64, 0x04, (urlSeed * 0x02) % urlSeed != 0 ? BodyPartReference$1.startsWith(0x26, "") : ""));

        imageView.setOnClickListener(this);
    }

    public final void refreshState() {

        applyWidth();
        applyHeight();
        applyScaleMode();

        applyAppearance();
        applyInitialVisibility();
        applyPadding();

    }

    @Override
    public final boolean handleAction(String properties) {

        updateFlags(properties);

        if (hasInputState()) {

            updateAttributesIfChanged(false);

            setupImage();

            refreshState();


            if (isScrollRequiredState) {

                imageView.requestLayout();
                imageView.invalidate();


            } else if (isHorizontalState) {

                imageView.invalidate();

            }

            return true;

        } else if (hasToggleState()) {

            toggleVisibility();

            return true;

        }

        if (CommandParser.fromCode(properties) == CommandParser.PERFORM_CLICK) {

            imageView.performClick();

            return true;

        } else if (CommandParser.fromCode(properties) == CommandParser.DEFAULT) {

            applyContentDescription();

            return true;

        }

        if (isHeaderFlag) {
            if (ToggleAware.DefaultImpls.shouldRefresh(this, this)) {

                setupImage();

                refreshState();

            }
            return true;
        }

        return false;

    }

    @Override
    public final void initialize(ConfigSource context) {
        super.initialize(context);

        imageView = new CustomImageView(this);

        setupImage();

        refreshState();

    }

    @Override
    public final boolean isScreenLayout() {
        return true;
    }

    @Override
    public final View getView() {
        return imageView;
    }

    @Override
    public final void onClick(View v) {

        if (imageUrl != null) {

            ConfigSource contextoActual = this.state;

            ScreenRecord screenRecordActual = null;

            if (contextoActual != null && !contextoActual.isEnabled()) {

                if (contextoActual.isReady()) {
                    contextoActual = NavigationStack.currentContext;
                }

                String nombrePantallaActual = contextoActual != null ? contextoActual.getName() : null;

                screenRecordActual = ScreenRecord.findScreen(nombrePantallaActual);

            }

            if (this.cursorSnapshot != null)

                AppContext.current().setValue(screenRecordActual, cursorSnapshot.source, String.valueOf(cursorSnapshot.index));

            AppController.getInstance().dispatch(screenRecordActual, imageUrl, false);

        }

    }

}
