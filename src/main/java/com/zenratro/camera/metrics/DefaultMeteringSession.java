/*
 * Records timing samples for one metering session. start() opens a time window and clears earlier
 * samples. The add and focus methods append timestamps or focus durations only while metering is
 * on. stop() closes the window. getMetrics() copies the collected lists under the shared lock and
 * passes them, with the from and until dates, to DefaultMetrics.create. destroy() clears all data,
 * marks the session as destroyed and removes it from the collection given to the constructor.
 */
package com.zenratro.camera.metrics;

import com.zenratro.log.Log;

import java.util.Date;
import java.util.LinkedList;

public class DefaultMeteringSession implements MeteringSession
	{
	private static final String LOG_TAG = "DefaultMeteringSession";
	
	private Date from;

	private final MeteringSessionCollection<DefaultMeteringSession> meteringSessionCollection;
	private final LinkedList<Long> previewTimes;
	private final LinkedList<Long> pictureTimes;
	private final LinkedList<Long> focusTimes;
	private final LinkedList<Boolean> focusResults;
	private Date until;
	private Long startFocus;
	private final Object lock;
	private boolean destroyed;
	private boolean metering;

	public DefaultMeteringSession(MeteringSessionCollection<DefaultMeteringSession> meteringSessionCollection)
		{
		this.destroyed = false;
		this.focusTimes = new LinkedList<Long>();
		this.focusResults = new LinkedList<Boolean>();
		this.lock = new Object();
		this.metering = false;
		this.pictureTimes = new LinkedList<Long>();
		this.previewTimes = new LinkedList<Long>();

		if (meteringSessionCollection == null)
			{
			throw new IllegalArgumentException("The meteringSessionCollection argument can't be null.");
			}

		this.meteringSessionCollection = meteringSessionCollection;
		}

	private boolean canCreateMetrics()
		{
		if (this.destroyed)
			{
			return false;
			}

		// Returns false for a destroyed session, one never started, or one with zero or one
		// preview timestamp.
		if (this.from == null || this.previewTimes.size() <= 1)
			{
			return false;
			}

		return true;
		}

	public void addPictureMeasurement()
		{
		synchronized (lock)
			{
			if (this.metering)
				{
				// Calls made before start() or after stop() are silently dropped, since metering
				// is false then.
				this.pictureTimes.add(System.currentTimeMillis());
				}
			}
		}

	public void addPreviewMeasurement()
		{
		synchronized (lock)
			{
			if (this.metering)
				{
				this.previewTimes.add(System.currentTimeMillis());
				}
			}
		}

	@Override
	public void destroy()
		{
		synchronized (lock)
			{
			this.previewTimes.clear();
			this.pictureTimes.clear();
			this.focusTimes.clear();
			this.focusResults.clear();
			this.metering = false;
			this.destroyed = true;

			if (this.meteringSessionCollection != null)
				{
				// Drops this session from the owning collection passed to the constructor.
				this.meteringSessionCollection.remove(this);
				}
			}
		}

	public void finishFocusMeasurement(boolean success)
		{
		synchronized (lock)
			{
			if (this.metering)
				{
				if (this.startFocus == null)
					{
					// A finish without a matching start is an error only while metering; outside a
					// session the call is ignored.
					throw new FocusMeasurementNotStartedException();
					}

				// Stores elapsed milliseconds, e.g. start at 1000 and finish at 1350 gives 350;
				// focusTimes and focusResults grow together, so index i pairs a duration with its
				// outcome.
				this.focusTimes.add(System.currentTimeMillis() - this.startFocus);
				this.focusResults.add(success);

				// Clearing the start lets the next startFocusMeasurement call proceed without
				// throwing.
				this.startFocus = null;
				}
			}
		}

	@Override
	public Metrics getMetrics()
		{
		Metrics result;

		synchronized (lock)
			{
			if (this.destroyed)
				{
				throw new MeteringSessionAlreadyDestroyedException();
				}

			if (this.from == null)
				{
				throw new MeteringSessionNotStartedException();
				}

			if (this.previewTimes.size() < 2)
				{
				throw new InsufficientDataCollectedException();
				}

			if (!canCreateMetrics())
				{
				result = null;
				}
			else
				{
				// While the session is still running, until is null, so the window ends at the
				// current time.
				Date until = this.until == null ? new Date() : this.until;
				// Copies are handed over so that later appends or clears under the lock do not
				// alter the lists given to DefaultMetrics.
				LinkedList<Long> previewTimes = new LinkedList<Long>(this.previewTimes);
				LinkedList<Long> pictureTimes = new LinkedList<Long>(this.pictureTimes);
				LinkedList<Long> focusTimes = new LinkedList<Long>(this.focusTimes);
				LinkedList<Boolean> focusResults = new LinkedList<Boolean>(this.focusResults);

				result = DefaultMetrics.create(this.from, until, previewTimes, pictureTimes, focusTimes, focusResults);
				}
			}

		return result;
		}

	@Override
	public boolean isActive()
		{
		return this.metering;
		}

	@Override
	public boolean isDestroyed()
		{
		return this.destroyed;
		}

	@Override
	public void start()
		{
		Log.i(LOG_TAG, "Starting metering session.");
		
		synchronized (lock)
			{
			if (this.metering)
				{
				throw new MeteringSessionAlreadyStartedException();
				}

			// Starting again after stop() resets the window and discards all earlier samples.
			this.from = new Date();
			this.until = null;
			this.previewTimes.clear();
			this.pictureTimes.clear();
			this.focusTimes.clear();
			this.focusResults.clear();
			this.startFocus = null;
			this.metering = true;
			}
		}

	public void startFocusMeasurement()
		{
		synchronized (lock)
			{
			if (this.metering)
				{
				// Only one focus measurement may be open at a time.
				if (this.startFocus != null)
					{
					throw new FocusMeasurementAlreadyStartedException();
					}

				this.startFocus = System.currentTimeMillis();
				}
			}
		}

	@Override
	public void stop()
		{
		Log.i(LOG_TAG, "Stopping metering session.");
		
		synchronized (lock)
			{
			if (!this.metering)
				{
				throw new MeteringSessionAlreadyStoppedException();
				}

			// Fixes the window end, so getMetrics() after stop() reports the stopped interval;
			// samples stay until the next start() or destroy().
			this.until = new Date();
			this.metering = false;
			}
		}
	}
