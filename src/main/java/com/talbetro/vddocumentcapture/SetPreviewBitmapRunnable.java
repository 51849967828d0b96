/*
 * Puts a bitmap into the overlay's preview view and requests a new layout.
 */
package com.talbetro.vddocumentcapture;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class SetPreviewBitmapRunnable implements Runnable {
    public final DocumentOverlay holder;
    public final Bitmap bitmap;
    public final Rect rect;

    public SetPreviewBitmapRunnable(DocumentOverlay holder, Bitmap bitmap, Rect rect) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.rect = rect;
    }

    @Override
    public void run() {
        // Only a non-null bitmap moves the view to the rect's top-left corner. A null bitmap
        // clears the image without moving the view, and rect is not read.
        if (bitmap != null) {
            holder.previewView.setX(rect.left);
            holder.previewView.setY(rect.top);
        }
        holder.previewView.setImageBitmap(bitmap);
        holder.previewView.requestLayout();
    }
}
