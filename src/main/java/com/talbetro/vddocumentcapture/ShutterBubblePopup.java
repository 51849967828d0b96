/*
 * Popup bubble with a message and an arrow, styled from configuration. The constructor reads the
 * background colour, text colour and message, inflates the bubble layout, tints the text
 * background and the arrow shape with the same colour, and sets the localized message. The window
 * wraps its content and takes no touches or focus, so it only displays.
 */
package com.talbetro.vddocumentcapture;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenratro.config.Configuration;
import com.zenratro.config.IllegalColorValueException;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.log.Log;

import com.talbetro.vddocumentcapture.StringLocalizer;

public final class ShutterBubblePopup extends PopupWindow
{
    public ShutterBubblePopup(final FragmentActivity activity, final Configuration configuration) {
        // Used if reading the configuration fails partway: colours stay 0 (transparent) and the
        // message stays null for any key not yet read.
        int backgroundColor = 0;
        int textColor = 0;
        String bubbleMessage = null;

        try {
            backgroundColor = configuration.getColor("shutterbuttonmessagebackgroundcolor");
            textColor = configuration.getColor("shutterbuttonmessagetextcolor");
            bubbleMessage = configuration.getString("shutterbuttonmessage");
        }
        catch (IllegalColorValueException | PropertyNameNotFoundException ex) {
            Log.e("e", ex);
        }

        // The inflater comes from the application context, and the layout is inflated with no
        // parent, since the popup owns the view.
        final LayoutInflater layoutInflater = (LayoutInflater)activity.getApplicationContext().getSystemService("layout_inflater");
        final View popupView = layoutInflater.inflate(R.layout.bubble_popup, null);
        final TextView bubbleText = (TextView)popupView.findViewById(R.id.vd_document_bubble_text);
        bubbleText.setTextColor(textColor);
        // The arrow is a GradientDrawable inside a RotateDrawable inside a LayerDrawable
        // background, and each cast relies on the bubble_popup layout keeping that structure.
        final Drawable drawable = ((ImageView)popupView.findViewById(R.id.vd_document_bubble_arrow)).getBackground();
        final RotateDrawable rotateDrawable = (RotateDrawable)((LayerDrawable)drawable).findDrawableByLayerId(R.id.vd_document_bubble_arrow_drawable);
        final GradientDrawable arrowShape = (GradientDrawable)rotateDrawable.getDrawable();
        arrowShape.setColor(backgroundColor);
        // The text's own background must be a GradientDrawable, so it can share the arrow's
        // colour.
        final GradientDrawable bubbleBackground = (GradientDrawable)bubbleText.getBackground();
        bubbleBackground.setColor(backgroundColor);
        bubbleText.setText(StringLocalizer.localize(bubbleMessage, 0));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both height and width.
        this.setHeight(-2);
        this.setWidth(-2);
        this.setOutsideTouchable(false);
        this.setTouchable(false);
        this.setFocusable(false);
        // An empty BitmapDrawable gives the window a non-null, blank background.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setContentView(popupView);
    }
}
