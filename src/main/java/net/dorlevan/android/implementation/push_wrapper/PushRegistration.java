package net.dorlevan.android.implementation.push_wrapper;

import app.session3.ImageLogger;

import compat.ChannelCompat;
import compat.ChannelFactory;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import app.config9.AppComponents;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.codec6.DecryptingIdSource;

public final class PushRegistration
{
	public final PushManager owner;

	public final String token;

	public final String code;

	public PushRegistration(PushManager owner, String token, String code)
	{
		this.owner = owner;
		this.token = token;
		this.code = code;
	}

	public final void saveConfig(String value)
	{
		int ln = BodyPartReference$1.startsWith();
		String en = BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0 ? HashSP800DRBG$1.split("", 71) : "");
		SharedPreferences preferences = this.owner.context.getSharedPreferences(en, 0);
		ln = DVCSConstructionException$1.toString_2();
		String key = DVCSConstructionException$1.toString(4, (3 * ln) % ln == 0 ? "" : HashSP800DRBG$1.split("", 73));
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, this.token);
		editor.commit();
		ln = BodyPartReference$1.startsWith();
		preferences = this.owner.context.getSharedPreferences(BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0?HashSP800DRBG$1.split("", 71):""), 0);
		ln = DVCSConstructionException$1.toString_2();
		key = DVCSConstructionException$1.toString(5, (5 * ln) % ln == 0?"":DecryptingIdSource.decryptString(112, 46, ""));
		editor = preferences.edit();
		editor.putString(key, value);
		editor.commit();
		ln = BodyPartReference$1.startsWith();
		preferences = this.owner.context.getSharedPreferences(BodyPartReference$1.startsWith(3, (ln * 4) % ln != 0?HashSP800DRBG$1.split("", 71):""), 0);
		ln = DVCSConstructionException$1.toString_2();
		String codeKey = DVCSConstructionException$1.toString(5, (2 * ln) % ln != 0?DVCSConstructionException$1.toString(79, ""):"");
		editor = preferences.edit();
		editor.putString(codeKey, this.code);
		editor.commit();
		if (Build.VERSION.SDK_INT >= 26)
		{
			String channelName;
			try
			{
				ImageLogger logger = AppComponents.instance.imageLogger;
				ln = SecP192K1Field$1.endsWith();
				channelName = logger.getDefaultString(SecP192K1Field$1.endsWith((3 * ln) % ln == 0?"":DVCSConstructionException$1.toString(91, ""), 4, 100));
			}
			catch (Exception e)
			{
				channelName = "";
			}

			if (channelName == null || channelName.toString().trim().isEmpty())
			{
				ln = SecP192K1Field$1.endsWith();
				String en2 = SecP192K1Field$1.endsWith((4 * ln) % ln == 0 ? "" : DecryptingIdSource.decryptString(64, 41, ""), 2, 99);
				channelName = en2;
			}

			ChannelCompat.prepare();
			ln = SecP192K1Field$1.endsWith();
			String en2 = SecP192K1Field$1.endsWith((3 * ln) % ln != 0 ? SignerLocation$1.lastIndexOf("", 96) : "", 3, 34);
			NotificationChannel channel = ChannelFactory.create(en2, channelName);
			NotificationManager manager = this.owner.context.getSystemService(NotificationManager.class);
			if (manager != null)
			{
				manager.createNotificationChannel(channel);
			}
		}

		PushManager.notifyCode(value);
	}
}
