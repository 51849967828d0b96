package net.dorlevan.android.implementation.push_wrapper;

import session.SessionListener;
import app.session.model.SessionParams;

import app.dispatch4.Singletons;

public final class LogEventHandler implements SessionListener
{
	@Override
	public final void onParams(SessionParams params)
	{
		if (params.getEnabled())
		{
			Singletons.secondaryFactory.dispatch(params.getExtras(), "", params.getValues());
		}
	}
}
