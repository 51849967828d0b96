/*
 * Fans each camera event out to every registered DefaultMeteringSession while holding one lock. A
 * session joins only through create and leaves when its own destroy calls remove. AbstractCamera
 * drives it: preview and picture events add timestamps, focus events open and close durations, and
 * stopping the camera destroys every session.
 */
package com.zenratro.camera.metrics;

import java.util.LinkedList;

public class DefaultMeteringSessionCollection implements MeteringSessionCollection<DefaultMeteringSession>
	{
	private final LinkedList<DefaultMeteringSession> meteringSessions;
	private final Object lock;

	public DefaultMeteringSessionCollection()
		{
		this.lock = new Object();
		this.meteringSessions = new LinkedList<DefaultMeteringSession>();
		}

	public void addPictureMeasurement()
		{
		synchronized (lock)
			{
			for (DefaultMeteringSession meteringSession : this.meteringSessions)
				{
				meteringSession.addPictureMeasurement();
				}
			}
		}

	public void addPreviewMeasurement()
		{
		synchronized (lock)
			{
			for (DefaultMeteringSession meteringSession : this.meteringSessions)
				{
				meteringSession.addPreviewMeasurement();
				}
			}
		}

	@Override
	public void destroy()
		{
		synchronized (lock)
			{
			// Iterate over a copy, since destroying a session removes it from this collection.
			for (DefaultMeteringSession meteringSession : new LinkedList<DefaultMeteringSession>(this.meteringSessions))
				{
				meteringSession.destroy();
				}

			// This removes any entry that was not already taken out by its session's own remove
			// call.
			this.meteringSessions.clear();
			}
		}

	public void finishFocusMeasurement(boolean success)
		{
		synchronized (lock)
			{
			for (DefaultMeteringSession meteringSession : this.meteringSessions)
				{
				// An exception from one active session, such as a finish without a start, ends the
				// loop, so the sessions after it miss this event.
				meteringSession.finishFocusMeasurement(success);
				}
			}
		}

	@Override
	public boolean isEmpty()
		{
		synchronized (lock)
			{
			return this.meteringSessions.isEmpty();
			}
		}

	public void startFocusMeasurement()
		{
		synchronized (lock)
			{
			for (DefaultMeteringSession meteringSession : this.meteringSessions)
				{
				meteringSession.startFocusMeasurement();
				}
			}
		}

	@Override
	public DefaultMeteringSession create()
		{
		// push inserts at the head, so the forwarding loops visit the newest session first. The
		// session receives this collection so that its destroy can call remove.
		synchronized (lock)
			{
			// Create a new session.
			DefaultMeteringSession meteringSession = new DefaultMeteringSession(this);

			// Add it to the session collection.
			meteringSessions.push(meteringSession);

			// Return the new session.
			return meteringSession;
			}
		}

	@Override
	public void remove(DefaultMeteringSession meteringSession)
		{
		synchronized (lock)
			{
			// DefaultMeteringSession does not override equals, so this removes by identity. A
			// session that is not in the list is ignored.
			this.meteringSessions.remove(meteringSession);
			}
		}
	}
