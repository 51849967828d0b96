/*
 * Drives the document capture overlay: the guide, four corner arrows, light-spot marks, a stencil
 * preview, status text and a tick icon whose colours and texts come from applyConfiguration.
 * Several view changes are posted to the UI thread through Thread.runOnUiThread, while stencil
 * lookup and scaling run on whatever thread calls showStencil. A timeout on the worker threads'
 * preview handler launches a StartCaptureRunnable after secondsWithoutPicture seconds, and
 * cancelPendingTimeout empties that handler. The guide, arrows, lightSpots, iconView and
 * statusView fields must be assigned before the methods that use them run.
 */
package com.talbetro.vddocumentcapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.screen.ActionRunnable;
import app.screen.KeyguardCheckRunnable;
import app.screen.OverlayControl;

import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.other.Arrow;
import com.talbetro.vddocumentcapture.other.DocumentRectangleOrFace;
import com.talbetro.vddocumentcapture.other.LightSpotsView;
import com.talbetro.vddocumentcapture.other.Rectangle;
import com.zenratro.config.Configuration;
import com.zenratro.config.IllegalColorValueException;
import com.zenratro.config.PropertyNameNotFoundException;
import com.zenratro.lib.entities.resources.Document;
import com.zenratro.log.Log;
import com.zenratro.resource.AndroidResourcesUtil;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.util.Thread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DocumentOverlay implements OverlayControl {

    public final SydeVioFragment owner;
    public Spanned documentVeryFarText;
    public Spanned documentVeryCloseText;
    public Spanned passportNotFoundText;
    public Spanned obverseNotFoundText;
    public Spanned reverseNotFoundText;
    public CharSequence statusText;
    public int informativeTextColor;
    public boolean fixedRectangle;
    public boolean fixedTemplate;
    public boolean frontFacing;
    public ImageView iconView;
    public int level1Color;
    public int level2Color;
    public int level3Color;
    public TextView statusView;
    /**
     * Delay before the timeout runnable fires, in seconds; scheduleTimeout multiplies it by 1000.
     */
    public int secondsWithoutPicture;
    /**
     * Colour index handed to the guide; it starts at -1 and is read under this object's lock in
     * updateGuide.
     */
    public volatile AtomicInteger guideColor = new AtomicInteger(-1);
    public boolean arrowsEnabled;
    public Rectangle rectangle;
    public DocumentRectangleOrFace guide;
    public Arrow arrowTopLeft;
    public Arrow arrowTopRight;
    public Arrow arrowBottomLeft;
    public Arrow arrowBottomRight;
    /**
     * Empty until applyConfiguration fills it with five configured colours.
     */
    public int[] arrowColors = new int[0];
    public boolean showUserHelp;
    public int textBackgroundColor;
    public int tickCircleColor;
    public int tickColor;
    public LightSpotsView lightSpots;
    public volatile int stage = 1;
    public ImageView previewView;
    public volatile CharSequence pendingText;

    public DocumentOverlay(SydeVioFragment context) {
        new HashMap<>();
        this.owner = context;
    }

    /**
     * Posts one StartCaptureRunnable to the preview handler after secondsWithoutPicture seconds,
     * e.g. 5 gives 5000 ms and 0 queues it with no delay. It does nothing when threads or its
     * handler is null, and it does not remove an earlier pending post.
     */
    public final void scheduleTimeout(
        Activity activity,
        Configuration config,
        WorkerThreads threads
    ) {
        if (threads != null) {
            Handler handler = threads.previewHandler;
            if (handler != null) {
                handler.postDelayed(
                    new StartCaptureRunnable(this, activity, config, threads),
                    secondsWithoutPicture * 1000
                );
            }
        }
    }

    /**
     * Removes every pending callback and message on the preview handler, not only the timeout
     * posted by scheduleTimeout; threads itself must not be null.
     */
    public static void cancelPendingTimeout(WorkerThreads threads) {
        Handler handler = threads.previewHandler;
        if (handler == null) return;
        handler.removeCallbacksAndMessages(null);
    }

    public final void hide() {
        statusView.setVisibility(View.GONE);
    }

    public final void show() {
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Feeds the guide the current colour index, the image rectangle and the shorter screen side,
     * e.g. 720 for a 720x1280 screen.
     */
    public final void updateGuide(
        androidx.fragment.app.FragmentActivity fragmentContext,
        Rect image,
        Point screen
    ) {
        int screenShort = Math.min(screen.x, screen.y);
        DocumentRectangleOrFace docRect = this.guide;
        int currentIndex;
        synchronized (this) {
            currentIndex = guideColor.get();
        }
        docRect.postRectangleUpdate(
            currentIndex,
            image,
            screenShort,
            fragmentContext
        );
    }

    /**
     * Loads colours, texts, flags, the timeout and the arrow palette from config, then builds the
     * tick icon. Fields are set one after another, so if a config exception is thrown midway, the
     * fields assigned before it keep their new values. The four arrows and iconView must exist
     * first.
     */
    public final void applyConfiguration(
        androidx.fragment.app.FragmentActivity context,
        Configuration config
    ) throws IllegalColorValueException, PropertyNameNotFoundException {

        config.getString("alertstyle");

        level1Color = config.getColor("documentdetectedoklevel1color");
        level2Color = config.getColor("documentdetectedoklevel2color");
        level3Color = config.getColor("documentdetectedoklevel3color");
        documentVeryFarText = StringLocalizer.localize(
            config.getString("documentveryfar"),
            0
        );

        documentVeryCloseText = StringLocalizer.localize(
            config.getString("documentveryclose"),
            0
        );

        informativeTextColor = config.getColor("informativetextcolor");
        fixedRectangle = config.getBoolean("fixedrectangle");

        fixedTemplate = config.getBoolean("fixedtemplate");
        // Any casing of front, such as FRONT, turns on horizontal mirroring of the stencil in
        // showStencil.
        frontFacing = config.getString("facing").equalsIgnoreCase(
            "front"
        );

        obverseNotFoundText = StringLocalizer.localize(
            config.getString("obversenotfoundtext"),
            0
        );

        passportNotFoundText = StringLocalizer.localize(
            config.getString("passportnotfoundtext"),
            0
        );

        reverseNotFoundText = StringLocalizer.localize(
            config.getString("reversenotfoundtext"),
            0
        );

        secondsWithoutPicture = config.getInteger("secondsWithoutPicture");
        arrowsEnabled = config.getBoolean("arrows");
        showUserHelp = config.getBoolean("showUserHelp");

        textBackgroundColor = config.getColor("textbackgroundcolor");

        tickColor = config.getColor("tickcolor");
        tickCircleColor = config.getColor("tickcirclecolor");

        config.getString("userHelpDialogMessage");

        config.getString(
            "userHelpDialogNegativeButton"
        );

        config.getString(
            "userHelpDialogPositiveButton"
        );

        config.getString("userHelpDialogTitle");

        // Five colours in a fixed order; the same array goes to all four arrows.
        arrowColors = new int[]{
            config.getColor("arrowcolor1"),
            config.getColor("arrowcolor2"),
            config.getColor("arrowcolor3"),
            config.getColor("arrowcolor4"),
            config.getColor("arrowcolor5")
        };

        arrowTopLeft.setPaths(arrowColors);
        arrowTopRight.setPaths(arrowColors);
        arrowBottomLeft.setPaths(arrowColors);
        arrowBottomRight.setPaths(arrowColors);

        // Circle first and tick second, so the tick is drawn over the circle in the LayerDrawable.
        Drawable[] tickLayers = new Drawable[]{
            ContextCompat.getDrawable(context, R.mipmap.vd_document_circle),
            ContextCompat.getDrawable(context, R.mipmap.vd_document_tick)
        };

        // A failed tint, including one on a null drawable, is only logged, and the method goes on
        // to set the icon.
        try {
            tickLayers[0].setColorFilter(
                tickCircleColor,
                PorterDuff.Mode.SRC_IN
            );
            tickLayers[1].setColorFilter(
                tickColor,
                PorterDuff.Mode.SRC_IN
            );
        } catch (Exception e) {
            Log.e(
                "h2",
                "Exception changing vd_document_tick colors: " + e
            );
        }

        iconView.setImageDrawable(
            new LayerDrawable(tickLayers)
        );
    }

    /**
     * Keeps only the largest rectangle by area, the earlier one on ties. If it is narrower than a
     * tenth of the guide width, it is replaced by a square of that tenth around its centre,
     * clipped to the guide. An empty list is passed on as is, which clears the view.
     */
    public final void setLightSpotRects(List<Rect> rects) {
        LightSpotsView view = lightSpots;
        if (!rects.isEmpty()) {
            List<Rect> newRects = new ArrayList<>();
            Rect biggestRect = rects.get(0);

            for (Rect r : rects) {
                if (r.width() * r.height() >
                    biggestRect.width() * biggestRect.height()) {
                    biggestRect = r;
                }
            }

            int w = guide.getWidth();
            if (biggestRect.width() < w / 10) {
                // Example: guide width 1000 and a 40-wide spot centred at (500,300) give side 100
                // and the square (450,250)-(550,350); near an edge the clipping makes it smaller,
                // e.g. centre x 20 gives left 0 and right 70.
                int smallLength = w / 10;
                int left = Math.max(
                    0,
                    biggestRect.centerX() - smallLength / 2
                );

                int right = Math.min(
                    biggestRect.centerX() + smallLength / 2,
                    w
                );

                int top = Math.max(
                    0,
                    biggestRect.centerY() - smallLength / 2
                );

                int bottom = Math.min(
                    biggestRect.centerY() + smallLength / 2,
                    guide.getHeight()
                );

                biggestRect = new Rect(left, top, right, bottom);
            }

            // The caller's list is not changed; a new one-element list replaces the local
            // reference.
            newRects.add(biggestRect);
            rects = newRects;
        }

        view.setRects(rects);
    }

    @Override
    public final void clearLightSpots() {
        LightSpotsView view = lightSpots;
        if (view != null) {
            view.setRects(new ArrayList<>());
        }
    }

    public final void resetLightSpots() {
        Thread.runOnUiThread(
            new KeyguardCheckRunnable(this, 1)
        );
    }

    /**
     * Looks up the stencil for the document face on the calling thread and posts it to the preview
     * on the UI thread. A null or empty ID, an unknown document, a face other than obverse or
     * reverse, or bytes that yield no bitmap all post a null bitmap and null bounds instead.
     */
    public final void showStencil(
        String docId,
        DocumentFace face,
        Rect cameraBounds,
        IBlockingResourcesDatabase db
    ) {

        if (docId == null || docId.equalsIgnoreCase("")) {
            Thread.runOnUiThread(
                new SetPreviewBitmapRunnable(this, null, null)
            );
            return;
        }

        Document doc = db.getDocumentById(docId);
        byte[] stencilBytes = null;

        if (doc != null && face == DocumentFace.OBVERSE) {
            stencilBytes = db.getObverseStencilBytes(docId);
        } else if (doc != null && face == DocumentFace.REVERSE) {
            stencilBytes = db.getReverseStencilBytes(docId);
        }

        Bitmap stencilBitmap;
        if (stencilBytes != null) {
            stencilBitmap = AndroidResourcesUtil.bytesToBitmap(
                stencilBytes
            );
        } else {
            stencilBitmap = null;
        }

        if (stencilBitmap != null) {
            int imgW = stencilBitmap.getWidth();
            int imgH = stencilBitmap.getHeight();
            int targetW = cameraBounds.width();
            int targetH = cameraBounds.height();

            Matrix m = new Matrix();
            // Each axis is scaled separately to fill the camera bounds, so the aspect ratio may
            // change: a 400x300 stencil going into 1000x600 gets factors 2.5 and 2.
            m.postScale(
                (float) targetW / imgW,
                (float) targetH / imgH
            );

            // In front-facing mode the scaled stencil is flipped horizontally; createBitmap shifts
            // the flipped result so it still starts at zero.
            if (frontFacing) {
                m.postScale(-1f, 1f);
            }

            Bitmap scaled = Bitmap.createBitmap(
                stencilBitmap,
                0,
                0,
                imgW,
                imgH,
                m,
                true
            );

            Thread.runOnUiThread(
                new SetPreviewBitmapRunnable(
                    this,
                    scaled,
                    cameraBounds
                )
            );
            return;
        }

        Thread.runOnUiThread(
            new SetPreviewBitmapRunnable(this, null, null)
        );
    }

    /**
     * With fixedRectangle off, the guide is made fully transparent and its position is not
     * updated.
     */
    public final void updateRectangle(
        androidx.fragment.app.FragmentActivity fragmentContext,
        Rect image,
        Point screen
    ) {
        if (!fixedRectangle) {
            guide.setAlpha(0f);
            return;
        }
        updateGuide(fragmentContext, image, screen);
    }

    /**
     * Guarded by the same lock that updateGuide takes when it reads the colour index.
     */
    public final void setPendingText(CharSequence text) {
        synchronized (this) {
            pendingText = text;
        }
    }

    public final void setRectangle(final Rect rect) {
        // The rectangle field is read on the UI thread when the task runs, so one assigned before
        // then is still updated; if none exists, the rect is dropped.
        Thread.runOnUiThread(() -> {
            Rectangle current = rectangle;
            if (current != null) {
                current.setRect(rect);
            }
        });
    }

    public final void resetOnUiThread() {
        Thread.runOnUiThread(
            new ActionRunnable(this, 2)
        );
    }
}
