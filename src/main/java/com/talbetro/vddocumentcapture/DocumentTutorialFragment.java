/*
 * Tutorial screen built from configuration. The constructor registers a TutorialCreatedListener,
 * so loadConfiguration fills colours, texts and asset paths on the fragment's created event, and
 * onCreateView then reads those fields to build the layout. The layout shows a localized title, an
 * animation from the GIF path or else the alternative path, localized steps text and a continue
 * button, with an optional close button at the top left. Both buttons broadcast the
 * tutorialFinished intent, continue with true and close with false, and pass a task that finishes
 * the activity.
 */
package com.talbetro.vddocumentcapture;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.zenratro.config.Configuration;
import com.zenratro.config.IllegalColorValueException;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.log.Log;
import com.zenratro.misc.AssetsInfo;
import com.zenratro.ui.UiComponent;

import com.talbetro.vddocumentcapture.StringLocalizer;

public class DocumentTutorialFragment extends DocumentClassificationFragment {
    public boolean closeButtonEnabled;
    /**
     * True unless closebuttonimage is the string undefined, ignoring case. When false, the bundled
     * close drawable is used instead.
     */
    public boolean hasCloseButtonImage;
    public int backgroundColor;
    public int titleColor;
    public int stepsTextColor;
    public int continueButtonColor;
    public int continueButtonTextColor;

    public String title;
    public String gifPath;
    public String alternativePath;
    public String stepsText;
    public String continueButtonText;
    public String closeButtonImage;

    /**
     * Kept so addCloseButton can remove the earlier button before adding a new one.
     */
    public ImageButton closeButton = null;

    public DocumentTutorialFragment() {
        this.addLifecycleListener(new TutorialCreatedListener(this));
    }

    /**
     * A missing property or a bad colour stops loading at that key and is only logged. Fields
     * after it keep their defaults of 0, false or null.
     */
    public final void loadConfiguration() {
        final Configuration configuration = this.getConfiguration();
        try {
            this.closeButtonImage = configuration.getString("closebuttonimage");
            this.closeButtonEnabled = configuration.getBoolean("closebutton");
            this.hasCloseButtonImage = !configuration.getString("closebuttonimage").equalsIgnoreCase("undefined");
            this.backgroundColor = configuration.getColor("tutorialbackgroundcolor");
            this.alternativePath = configuration.getString("tutorialalternativepath");
            this.gifPath = configuration.getString("tutorialgifpath");
            this.stepsTextColor = configuration.getColor("tutorialtextcolor");
            this.continueButtonColor = configuration.getColor("tutorialcontinuebuttoncolor");
            this.continueButtonText = configuration.getString("tutorialcontinuebuttontext");
            this.continueButtonTextColor = configuration.getColor("tutorialcontinuebuttontextcolor");
            this.stepsText = configuration.getString("tutorialtext");
            this.title = configuration.getString("tutorialtitle");
            this.titleColor = configuration.getColor("tutorialtitlecolor");
        }
        catch (IllegalColorValueException | PropertyNameNotFoundException ex) {
            Log.e("h0", ex);
        }
    }

    /**
     * Click handler for the close button. It sends false in the tutorialFinished extra, where the
     * continue button sends true.
     */
    public final void onCloseClicked(final View view) {
        final FragmentActivity activity = this.getActivity();
        final Intent intent = new Intent("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished");
        intent.putExtra("com.zenratro.sydeVio.documentTutorialFragment.tutorialFinished", false);
        this.broadcastIntent(intent, new FinishActivityTask(activity));
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras instead of the inherited default, so view models created through
        // this fragment get nothing from the extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.fragment_document_capture_tutorial, viewGroup, false);
        // The colours and texts used from here on come from loadConfiguration, so they must
        // already be loaded when the view is created.
        view.setBackgroundColor(this.backgroundColor);
        final TextView textView = (TextView)view.findViewById(R.id.vd_document_tutorial_title);

        final String titleText = this.title;
        textView.setText(StringLocalizer.localize(titleText, 0));
        textView.setTextColor(this.titleColor);
        final ImageView imageView = (ImageView)view.findViewById(R.id.vd_document_document_gif);
        final Resources resources = this.getResources();
        final AssetsInfo gifInfo = new AssetsInfo(this.gifPath);
        final AssetsInfo alternativeInfo = new AssetsInfo(this.alternativePath);
        final boolean exists = gifInfo.exists(resources);
        final boolean alternativeExists = alternativeInfo.exists(resources);
        FragmentActivity requireActivity;
        AssetsInfo shownInfo;
        // The image view is hidden (8 is View.GONE) when neither asset exists. Otherwise the GIF
        // is shown, and the alternative path is used only when the GIF is missing.
        if (!exists && !alternativeExists) {
            imageView.setVisibility(8);
        }
        else {
            // A background of 0 is transparent behind the loaded image.
            imageView.setBackgroundColor(0);
            requireActivity = this.requireActivity();
            shownInfo = gifInfo;
            if (!exists) {
                shownInfo = alternativeInfo;
            }

            // The image is loaded with the activity as the lifecycle owner, by full path, into the
            // image view.
            Glide.with(requireActivity).load(shownInfo.getFullPath()).into(imageView);
        }
        final TextView stepsView = (TextView)view.findViewById(R.id.vd_document_document_steps);
        final String steps = this.stepsText;
        stepsView.setText(StringLocalizer.localize(steps, 0));
        stepsView.setTextColor(this.stepsTextColor);
        final Button button = (Button)view.findViewById(R.id.vd_document_document_continue_button);
        final String continueText = this.continueButtonText;
        button.setText(StringLocalizer.localize(continueText, 0));
        button.setOnClickListener(new TutorialContinueClickListener(this));
        button.setBackgroundColor(this.continueButtonColor);
        button.setTextColor(this.continueButtonTextColor);
        final Resources navigationResources = this.getResources();
        // getIdentifier returns 0 when the platform has no such resource, so identifier > 0 guards
        // the getBoolean call.
        final int identifier = navigationResources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Leave room at the bottom when the device shows an on-screen navigation bar.
        if (identifier > 0 && navigationResources.getBoolean(identifier)) {
            final LinearLayout layout = (LinearLayout)view.findViewById(R.id.vd_document_second_linear);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 50 dp, which is 100 px at a
            // density of 2.0.
            final int value = (int)TypedValue.applyDimension(1, 50.0f, this.getResources().getDisplayMetrics());
            ((ViewGroup.MarginLayoutParams)layout.getLayoutParams()).setMargins(0, 0, 0, value);
        }
        // The root view must be a RelativeLayout, because addCloseButton casts it to one.
        if (this.closeButtonEnabled) {
            this.addCloseButton(view);
        }
        return view;
    }

    /**
     * Rebuilds the close button, so calling this again does not leave two buttons. The button uses
     * the configured image, or an empty name with the bundled drawable as fallback when none is
     * set. It takes its size from the close button dimension, uses a relative margin of 0.2, sits
     * at the top left and calls onCloseClicked.
     */
    public final void addCloseButton(final View view) {
        final FragmentActivity requireActivity = this.requireActivity();
        final float dimension = requireActivity.getResources().getDimension(R.dimen.vd_document_close_button_size);
        if (this.closeButton != null) {
            ((RelativeLayout)view).removeView(this.closeButton);
        }
        this.closeButton = new UiComponent.CloseButtonBuilder().imageName(this.hasCloseButtonImage ? this.closeButtonImage : "").fallbackImageId(R.drawable.vd_document_closebutton).displaySize(this.getDisplaySize()).activity(requireActivity).lateralLength(dimension).relativeMarginWidth(0.2).onClickListener(this::onCloseClicked).positionTopLeft().build();
        ((RelativeLayout)view).addView(this.closeButton);
    }
}
