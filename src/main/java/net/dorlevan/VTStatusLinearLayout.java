package net.dorlevan;

import app.display.ViewState;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui5.AppController;

public class VTStatusLinearLayout extends LinearLayout
{
	public VTStatusLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public final void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (ViewState.getInstance().thumbnail != null)
		{
			ViewState.getInstance().getClass();
			ViewState.getInstance().getClass();
			final boolean ready = ViewState.getInstance().ready;
			final String filename = ViewState.getInstance().title;
			final int width = ViewState.getInstance().offsetX;
			final int height = ViewState.getInstance().offsetY;
			final String fullscreen_titlebar = ViewState.getInstance().label;
			ViewState.getInstance().getClass();
			Bitmap thumbnail = ViewState.getInstance().thumbnail;

			float lx = 0.f + 0;
			float ly = 0.f + 0;
			float rx = width - 0.f;
			float ry = ViewState.getInstance().progress;

			RectF dst = new RectF(lx, ly, rx, ry);

			Paint paint = new Paint();

			if (ready)
			{
				int progress = ViewState.getInstance().progress;

				// Bitmap
				int mAppBitmapWidth;
				int mAppBitmapHeight;
				int[] values = AppController.getInstance().getMemoryCache().getDimensions(filename);
				mAppBitmapWidth = values[0];
				mAppBitmapHeight = values[1];

				float ratio = 0;
				if (mAppBitmapHeight != 0)
					ratio = mAppBitmapWidth / (float) mAppBitmapHeight;

				// Target sizes
				int targetWidth;
				int targetHeight;

				if (rx / height > ratio)
				{
					targetWidth = (int) (ratio * height);
					targetHeight = height;
				}
				else
				{
					targetWidth = width;
					targetHeight = (int) (rx / ratio);
				}

				// Start coordinate
				int leftOffset;
				if (fullscreen_titlebar.equalsIgnoreCase(""))
				{
					leftOffset = 0;
				} // Aligned to left
				else if (fullscreen_titlebar.equalsIgnoreCase(""))
				{
					leftOffset = width - targetWidth;
				}
				else
				{
					leftOffset = (width - targetWidth) / 2;
				}

				paint.setAntiAlias(true);
				// src is the target rectangle in the source bitmap.
				// dst is the target rectangle in the canvas
				canvas.drawBitmap(thumbnail, new Rect(leftOffset, 0, mAppBitmapWidth, progress * mAppBitmapHeight / targetHeight), new Rect(leftOffset, 0, leftOffset + targetWidth, (int) (float) ViewState.getInstance().progress), paint);
			}
			else
			{
				int progress = ViewState.getInstance().progress;
				int[] values;
				values = AppController.getInstance().getMemoryCache().getDimensions(filename);
				if (values != null)
				{
					int mThumbBitmapWidth;
					int mThumbBitmapHeight;
					mThumbBitmapWidth = values[0];
					mThumbBitmapHeight = values[1];
					canvas.drawBitmap(thumbnail, new Rect(0, 0, mThumbBitmapWidth, mThumbBitmapHeight * progress / height), new Rect(0, 0, width, progress), paint);
				}
			}
		}
	}
}
