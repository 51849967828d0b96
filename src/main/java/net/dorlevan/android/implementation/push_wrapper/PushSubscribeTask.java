package net.dorlevan.android.implementation.push_wrapper;

import push.callback.PushCallback;
import push.callback.PushChannel;
import push.callback.PushSession;
import app.model7.PushMessage;

public final class PushSubscribeTask implements PushCallback
{
	public final PushManager owner;

	public final PushSession client;

	public final PushMessage request;

	public PushSubscribeTask(PushManager owner, PushSession client, PushMessage request)
	{
		this.owner = owner;
		this.client = client;
		this.request = request;
	}

	@Override
	public final void execute()
	{
		((PushChannel) this.client).deliver(this.request, new PushRegistration(this.owner, this.request.channel, this.client.getCode()));
	}

	@Override
	public final void onError(int errorCode)
	{
		PushManager.notifyError(errorCode);
	}
}
