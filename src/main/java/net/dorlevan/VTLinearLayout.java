package net.dorlevan;

import app.measurement.ConfigurationProcessor;

import app.accessibility.AccessibilityFocusManager;

import app.config5.ServiceLocator;

import accessibility.ActivityHost;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui5.AppController;
import app.ui5.MainActivity;

import app.device2.DeviceInfoCollector;

import org.spongycastle.asn1.esf.SignerLocation$1;

public class VTLinearLayout extends LinearLayout
{
	public VTLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		DeviceInfoCollector device = (DeviceInfoCollector) ServiceLocator.getService();
		int ln = SignerLocation$1.lastIndexOf();
		String en = SignerLocation$1.lastIndexOf((4 * ln) % ln == 0 ? "" : ConfigurationProcessor.xorChars(113, 48, ""), 5);
		if (device.getKeyValue().equalsIgnoreCase(en))
		{
			if (oldw != 0 && oldh != 0)
			{
				((MainActivity) AppController.getInstance().getActivity()).onStop();
				AppController.getInstance().getActivity().onStart();
				new Handler().post(new Runnable()
				{
					@Override
					public final void run()
					{
						requestLayout();
					}
				});
			}

		}
	}


	@Override
	public final void removeAllViews()
	{
		super.removeAllViews();
		AccessibilityFocusManager.Companion.getInstance().attach(new ActivityHost.SimpleActivityHost(AppController.getInstance().getActivity()));
	}
}
