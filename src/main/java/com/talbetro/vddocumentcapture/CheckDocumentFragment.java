/*
 * Shows the captured document image so the user can accept it or take it again, with texts, colors
 * and icons taken from configuration. loadConfiguration fills the text, color and icon fields and
 * the screen size, and copies the blur and brights flags from the view model. onCreateView applies
 * those fields to the inflated layout and loads the image from the path the view model gives.
 * updateContentMargin adds the navigation bar height to the panel's base bottom margin each time
 * it runs. The information button opens a popup whose message depends on the two quality flags.
 */
package com.talbetro.vddocumentcapture;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenratro.config.Configuration;
import com.zenratro.config.IllegalColorValueException;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.display.DisplayUtils;
import com.zenratro.log.Log;
import com.zenratro.util.Util;

import java.io.File;
import java.io.IOException;

public class CheckDocumentFragment extends DocumentClassificationFragment {

    /**
     * Set by loadConfiguration and read by showInformationPopup to size the popup; volatile, so a
     * value written on one thread is visible to a later read on another.
     */
    public volatile Point screenSize;
    public ProgressBar loadingBar = null;
    public ImageView documentImage = null;
    public Button repeatButton = null;
    public Button continueButton = null;
    public ImageButton informationButton = null;
    public TextView confirmationText = null;
    /**
     * Copied from the view model at the end of loadConfiguration; isBlurry takes precedence over
     * hasBrights when the popup message is picked.
     */
    public boolean isBlurry = false;
    public boolean hasBrights = false;

    public String userInfo;
    public float widthDivisor;
    public String informationButtonIcon;
    public String brightsInfo;
    public String checkDocumentText;
    public int checkTextColor;
    public String popupTextColor;
    public String repeatButtonText;
    public String repeatButtonIcon;
    public String continueButtonText;
    public String continueIcon;
    public int repeatTextColor;
    public int repeatBackgroundColor;
    public int continueTextColor;
    public int continueBackgroundColor;
    public int popupBackgroundColor;
    public int validationBackgroundColor;
    /**
     * These flags are true unless the configured icon name is the literal "undefined";
     * onCreateView checks them before looking up a drawable.
     */
    public boolean hasRepeatIcon;
    public boolean hasContinueIcon;
    public boolean hasInfoIcon;
    /**
     * Base bottom margin of the content panel as declared in the layout, captured once in
     * onCreateView so updateContentMargin can add the navigation bar height to it without the
     * additions piling up.
     */
    public int bottomMargin;

    public String badQualityInfo;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the shared empty instance, so view models created through the default factory
        // receive no extras, such as the fragment's arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    public View rootView;

    public CheckDocumentFragment() {
        super();

        // The listener is registered at construction, before any lifecycle event can reach this
        // fragment.
        this.addLifecycleListener(new CaptureFragmentLifecycle(this));
    }

    @Override
    public final void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rerun after each configuration change so the bottom margin uses the navigation bar
        // height reported under the new configuration.
        updateContentMargin();
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_ckeck_document, container, false);

        final View fullScreen = rootView.findViewById(R.id.vd_document_fullScreen);
        final View content = rootView.findViewById(R.id.vd_document_content_panel);

        fullScreen.setBackgroundColor(validationBackgroundColor);

        repeatButton = rootView.findViewById(R.id.vd_document_repeat_button);
        // Configured button texts are parsed as HTML in legacy mode, so markup in the string is
        // rendered rather than shown literally.
        repeatButton.setText(HtmlCompat.fromHtml(repeatButtonText, HtmlCompat.FROM_HTML_MODE_LEGACY));

        repeatButton.setTextColor(repeatTextColor);
        repeatButton.setBackgroundColor(repeatBackgroundColor);
        // Both buttons stay disabled until the image loading step below has run.
        repeatButton.setEnabled(false);

        Resources res = requireActivity().getResources();
        if (hasRepeatIcon) {
            FragmentActivity activity = requireActivity();
            // getIdentifier returns 0 when no drawable of that name exists in the app package, and
            // an id of 0 leaves the button without a left drawable.
            int id = res.getIdentifier(repeatButtonIcon, "drawable", activity.getPackageName());
            repeatButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        }
        repeatButton.setOnClickListener(new DocumentRejectClickListener(this));

        continueButton = rootView.findViewById(R.id.vd_document_like_button);
        continueButton.setText(HtmlCompat.fromHtml(continueButtonText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        continueButton.setTextColor(continueTextColor);
        continueButton.setBackgroundColor(continueBackgroundColor);
        continueButton.setEnabled(false);
        if (hasContinueIcon) {
            FragmentActivity activity = requireActivity();
            int id = res.getIdentifier(continueIcon, "drawable", activity.getPackageName());
            continueButton.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
        }
        continueButton.setOnClickListener(new DocumentAcceptClickListener(this));

        loadingBar = rootView.findViewById(R.id.vd_document_loading);
        loadingBar.setVisibility(View.VISIBLE);

        documentImage = rootView.findViewById(R.id.vd_document_document_image);
        documentImage.setAdjustViewBounds(true);
        documentImage.setVisibility(View.VISIBLE);

        loadingBar.setVisibility(View.GONE);
        // The image is read and decoded synchronously in this call; a null path, a missing file or
        // an IOException is only logged and leaves the image view empty.
        String imagePath = viewModel.getCheckImagePath();
        if (imagePath != null) {
            File file = new File(imagePath);
            try {
                if (file.exists()) {
                    byte[] incomingImage = Util.fileToByteArray(file);
                    // decodeByteArray returns null for bytes it cannot decode, in which case the
                    // view gets a null bitmap and shows nothing.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(incomingImage, 0, incomingImage.length);
                    documentImage.setImageBitmap(bitmap);
                } else {
                    Log.e("w", "File does not exist.");
                }
            } catch (IOException e) {
                Log.e("w", e);
            }
        } else {
            Log.e("w", "File path is empty.");
        }

        // The buttons are enabled whether or not the image loaded, so the user can retake or
        // continue even after a failed load.
        if (continueButton != null) {
            continueButton.setEnabled(true);
            repeatButton.setEnabled(true);
        }

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
        // Must be read before updateContentMargin runs, because that method overwrites the panel's
        // bottom margin with this base plus the navigation bar height.
        bottomMargin = contentParams.bottomMargin;

        updateContentMargin();

        LayoutSizeListener sizeListener = new LayoutSizeListener(this);
        // The listener is built with this fragment and is called on every global layout pass of
        // the root view's tree.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(sizeListener);

        confirmationText = rootView.findViewById(R.id.vd_document_confirmation_text);
        confirmationText.setTextColor(checkTextColor);
        confirmationText.setText(HtmlCompat.fromHtml(checkDocumentText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        informationButton = rootView.findViewById(R.id.vd_document_information);
        if (hasInfoIcon) {
            FragmentActivity activity = requireActivity();
            int id = res.getIdentifier(informationButtonIcon, "drawable", activity.getPackageName());
            informationButton.setImageResource(id);
        }
        // The lambda keeps the inflater and container from this call, and the popup is built with
        // them later.
        informationButton.setOnClickListener(v -> showInformationPopup(inflater, container, v));

        return rootView;
    }

    /**
     * Reads rootView, so it can run only after onCreateView has set it. For example, a base
     * bottomMargin of 16 and a navigation bar that converts to 48 give a margin of 64, and a
     * second run still gives 64 because it starts from the stored base, not from the current
     * margin.
     */
    public final void updateContentMargin() {
        final Context context = getContext();

        final Display display = DisplayUtils.getDefaultDisplay(context);

        final int navBarHeight = DisplayUtils.getNavBarHeight(display);

        final View content = rootView.findViewById(R.id.vd_document_content_panel);
        final RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) content.getLayoutParams();

        final int leftMargin = contentParams.leftMargin;
        final int topMargin = contentParams.topMargin;
        final int rightMargin = contentParams.rightMargin;

        // The navigation bar height in pixels is passed through DisplayUtils.getSizeInDp and
        // rounded to a whole number before it is added.
        final int navBarHeightInDp = Math.round(DisplayUtils.getSizeInDp(context, navBarHeight));

        // Keep the content panel above the navigation bar.
        final int margin = bottomMargin + navBarHeightInDp;
        // The left, top and right margins are written back unchanged; only the bottom one is
        // replaced.
        contentParams.setMargins(leftMargin, topMargin, rightMargin, margin);

        rootView.invalidate();
    }

    public final void showInformationPopup(@NonNull LayoutInflater inflater,
                                      ViewGroup container, @NonNull View v) {
        // discard is called on the registry before a new popup is built through the same registry.
        popupWindowRegistry.discard();

        final FragmentActivity activity = requireActivity();

        final String msg;
        // A blurry capture shows badQualityInfo even if brights were also found; brights alone
        // show brightsInfo; otherwise userInfo is shown.
        if (isBlurry) {
            msg = badQualityInfo;
        } else if (hasBrights) {
            msg = brightsInfo;
        } else {
            msg = userInfo;
        }

        // screenSize must already have been set by loadConfiguration, or this throws
        // NullPointerException. For example, a screen 1080 wide gives round(1080 × 0.6667) =
        // round(720.036) = 720.
        final int width = Math.round(screenSize.x * 0.6667F);
        PopupWindow popupWindow =
                popupWindowRegistry.createPopupWindowBuilder().context(activity).layoutInflater(
                        inflater).container(container).popupViewId(R.layout.popup_window).popupTextViewId(
                        R.id.vd_document_popup_id).textColor(popupTextColor).message(
                        msg).focusable(true).verticalScrollbarEnabled(false).backgroundColor(
                        ContextCompat.getColor(activity, R.color.vd_document_transparent)).width(
                        width).height(ViewGroup.LayoutParams.WRAP_CONTENT).touchable(true).outsideTouchable(
                        true).backgroundDrawable(new ColorDrawable(popupBackgroundColor)).build();

        // The freshly built window is shown centered over the root view only if it is not already
        // showing.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Assigns the fields that onCreateView and showInformationPopup read. The keys are read in
     * order inside one try block, so if a key is missing or a color cannot be parsed, that key and
     * every later one in the block keep their previous values and only the exception is logged.
     */
    public final void loadConfiguration() {
        screenSize = getDisplaySize();

        final Configuration config = getConfiguration();
        try {
            badQualityInfo = config.getString("badqualitypictureinfo");
            brightsInfo = config.getString("capturebrightsdetectioninfotext");
            checkDocumentText = config.getString("checkdocumenttext");
            checkTextColor = config.getColor("checkdocumenttextcolor");
            continueBackgroundColor = config.getColor("continuebuttonbackgroundcolor");
            continueIcon = config.getString("continuebuttonicon");
            continueButtonText = config.getString("continuebuttontext");
            continueTextColor = config.getColor("continuebuttontextcolor");
            // Any configured name other than the literal "undefined", including one that names no
            // drawable, counts as having an icon.
            hasContinueIcon = !config.getString("continuebuttonicon").equals("undefined");
            hasRepeatIcon = !config.getString("repeatbuttonicon").equals("undefined");
            popupBackgroundColor = config.getColor("popupvalidationbackgroundcolor");
            popupTextColor = config.getString("popupvalidationtextcolor");
            repeatBackgroundColor = config.getColor("repeatbuttonbackgroundcolor");
            repeatButtonIcon = config.getString("repeatbuttonicon");
            repeatButtonText = config.getString("repeatbuttontext");
            repeatTextColor = config.getColor("repeatbuttontextcolor");
            userInfo = config.getString("userinfo");
            widthDivisor = config.getFloat("validatedocumentbuttonswidthdivisor");
            validationBackgroundColor = config.getColor("validationbackgroundcolor");
            informationButtonIcon = config.getString("informationbuttonicon");
            hasInfoIcon = !config.getString("informationbuttonicon").equals("undefined");
        } catch (IllegalColorValueException | PropertyNameNotFoundException e) {
            Log.e("w", e);
        }

        // The view-model flags are read after the try block, so they are updated even when a
        // configuration lookup failed.
        isBlurry = viewModel.isBlurry();
        hasBrights = viewModel.getHasBrights();
    }
}
