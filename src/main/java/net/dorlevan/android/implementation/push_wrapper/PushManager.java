package net.dorlevan.android.implementation.push_wrapper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.Callback;
import app.callback.ServiceBase;
import app.async2.PushErrors;
import app.async2.RegistrationTask;
import app.error4.PushException;
import push.callback.PushCallback;
import push.callback.PushSession;

import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class PushManager implements ServiceBase
{
	public static PushManager instance;

	public Context context;

	public ArrayList clients;

	public ArrayList listeners;

	public static PushManager getInstance()
	{
		if (instance == null)
		{
			PushManager manager = new PushManager();
			int ln = SignerLocation$1.lastIndexOf();
			SignerLocation$1.lastIndexOf((2 * ln) % ln != 0 ? DVCSConstructionException$1.toString(72, "") : "", 4);
			manager.clients = new ArrayList();
			manager.listeners = new ArrayList();
			instance = manager;
		}

		return instance;
	}

	public static void notifyCode(String code)
	{
		Iterator iterator = getInstance().listeners.iterator();

		while (iterator.hasNext())
		{
			Callback callback = (Callback) iterator.next();
			callback.onText(code);
		}

	}

	public static void notifyError(int errorCode)
	{
		Iterator iterator = getInstance().listeners.iterator();

		while (iterator.hasNext())
		{
			Callback callback = (Callback) iterator.next();
			callback.onIndex(errorCode);
		}

	}

	public static void clearPreferences(Context context)
	{
		int ln = BodyPartReference$1.startsWith();
		String en = BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0 ? HashSP800DRBG$1.split("", 71) : "");
		SharedPreferences preferences = context.getSharedPreferences(en, 0);
		ln = HashSP800DRBG$1.split();
		String key = HashSP800DRBG$1.split((3 * ln) % ln == 0 ? "" : BodyPartReference$1.startsWith(103, ""), 2);
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		editor.commit();
		ln = BodyPartReference$1.startsWith();
		preferences = context.getSharedPreferences(BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0?HashSP800DRBG$1.split("", 71):""), 0);
		ln = HashSP800DRBG$1.split();
		key = HashSP800DRBG$1.split((2 * ln) % ln == 0 ? "" : SignerLocation$1.lastIndexOf("", 49), 2);
		editor = preferences.edit();
		editor.remove(key);
		editor.commit();
		ln = BodyPartReference$1.startsWith();
		preferences = context.getSharedPreferences(BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0?HashSP800DRBG$1.split("", 71):""), 0);
		ln = HashSP800DRBG$1.split();
		key = HashSP800DRBG$1.split((5 * ln) % ln != 0 ? DVCSConstructionException$1.toString(63, "") : "", 2);
		editor = preferences.edit();
		editor.remove(key);
		editor.commit();
	}

	public final void register(final String token)
	{
		final PushSession client;

		try
		{
			client = this.findClient();
		}
		catch (PushException e)
		{
			notifyError(PushErrors.NO_CLIENT.code);
			return;
		}

		client.close();
		(new RegistrationTask(new PushCallback()
		{
			@Override
			public final void execute()
			{
				PushSession session = client;
				String code = session.getCode();
				session.setCallback(new PushRegistration(PushManager.this, token, code));
			}

			@Override
			public final void onError(int errorCode)
			{
				PushManager.notifyError(errorCode);
			}
		})).execute(new Void[0]);
	}

	public final PushSession findClient() throws PushException
	{
		ArrayList clients = this.clients;
		PushSession client;
		if (clients.size() > 0)
		{
			Context context = this.context;
			int ln = BodyPartReference$1.startsWith();
			String en = BodyPartReference$1.startsWith(3, (4 * ln) % ln != 0 ? HashSP800DRBG$1.split("", 71) : "");
			SharedPreferences preferences = context.getSharedPreferences(en, 0);
			ln = HashSP800DRBG$1.split();
			String savedCode = preferences.getString(HashSP800DRBG$1.split((2 * ln) % ln != 0 ? BodyPartReference$1.startsWith(34, "") : "", 1), "");
			if (savedCode != null)
			{
				// Prefer the client whose code was saved last
				for (PushSession candidate : (ArrayList<PushSession>) clients)
				{
					if (candidate.getCode().equalsIgnoreCase(savedCode))
					{
						return candidate;
					}
				}
			}

			client = (PushSession) clients.get(0);
			for (PushSession candidate : (ArrayList<PushSession>) clients)
			{
				client.getClass();
				candidate.getClass();
			}
		}
		else
		{
			client = null;
		}

		if (client == null)
		{
			throw new PushException();
		}

		return client;
	}
}
