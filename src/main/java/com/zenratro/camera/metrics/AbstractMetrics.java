/*
 * Base holder for camera metrics over a from–until window, built from lists of preview times,
 * picture times, autofocus durations and autofocus outcomes. The constructor seeds every aggregate
 * with a neutral value and stores the lists. The getters only return those fields, so a subclass
 * must compute the aggregates from the lists. The isBetween helpers give subclasses an inclusive
 * range test.
 */
package com.zenratro.camera.metrics;

import java.util.Date;
import java.util.List;

abstract class AbstractMetrics implements Metrics
{
	protected long afAvgTime;

	protected long afMaxTime;

	protected long afMinTime;

	protected final List<Boolean> autoFocusResults;

	protected final List<Long> autoFocusTimes;

	protected final Date from;

	protected int numberOfAfAttempts;

	protected int numberOfPreviewPictures;

	protected int numberOfPicturesTaken;

	protected int numberOfSuccessfulAfAttempts;

	protected int numberOfUnsuccessfulAfAttempts;

	protected final List<Long> pictureTimes;

	protected long previewAvgFps;

	protected long previewAvgInterval;

	protected long previewMaxFps;

	protected long previewMaxInterval;

	protected long previewMinFps;

	protected long previewMinInterval;

	protected final List<Long> previewTimes;

	protected final Date until;

	public AbstractMetrics(Date from, Date until, List<Long> previewTimes, List<Long> pictureTimes, List<Long> autoFocusTimes,
										List<Boolean> autoFocusResults)
		{
		this.afAvgTime = 0;
		// Maxima start at Long.MIN_VALUE and minima at Long.MAX_VALUE so that the first sample
		// compared replaces either one. Unless a subclass overwrites them, the getters return
		// these sentinels, and zero for averages and counts.
		this.afMaxTime = Long.MIN_VALUE;
		this.afMinTime = Long.MAX_VALUE;
		this.numberOfAfAttempts = 0;
		this.numberOfPreviewPictures = 0;
		this.numberOfPicturesTaken = 0;
		this.numberOfSuccessfulAfAttempts = 0;
		this.numberOfUnsuccessfulAfAttempts = 0;
		this.previewAvgFps = 0;
		this.previewAvgInterval = 0;
		this.previewMaxFps = Long.MIN_VALUE;
		this.previewMaxInterval = Long.MIN_VALUE;
		this.previewMinFps = Long.MAX_VALUE;
		this.previewMinInterval = Long.MAX_VALUE;

		// Only the window bounds are checked; null sample lists are accepted and stored as given.
		if (from == null)
			{
			throw new IllegalArgumentException("The from argument cannot be null.");
			}

		if (until == null)
			{
			throw new IllegalArgumentException("The until argument cannot be null.");
			}

		// The lists are kept by reference, not copied here. DefaultMeteringSession hands in fresh
		// copies, so samples it records later never reach a metrics object already built.
		this.autoFocusResults = autoFocusResults;
		this.autoFocusTimes = autoFocusTimes;
		this.from = from;
		this.pictureTimes = pictureTimes;
		this.previewTimes = previewTimes;
		this.until = until;
		}

	@Override
	public long getAfAvgTime()
		{
		return this.afAvgTime;
		}

	@Override
	public long getAfMaxTime()
		{
		return this.afMaxTime;
		}

	@Override
	public long getAfMinTime()
		{
		return this.afMinTime;
		}

	/**
	 * The counters are ints but are returned as long through the Metrics interface.
	 */
	@Override
	public long getNumberOfAfAttempts()
		{
		return this.numberOfAfAttempts;
		}

	@Override
	public long getNumberOfPicturesTaken()
		{
		return this.numberOfPicturesTaken;
		}

	@Override
	public long getNumberOfPreviewPictures()
		{
		return this.numberOfPreviewPictures;
		}

	@Override
	public long getNumberOfSuccessfulAfAttempts()
		{
		return this.numberOfSuccessfulAfAttempts;
		}

	@Override
	public long getNumberOfUnsuccessfulAfAttempts()
		{
		return this.numberOfUnsuccessfulAfAttempts;
		}

	@Override
	public long getPreviewAvgFps()
		{
		return this.previewAvgFps;
		}

	@Override
	public long getPreviewAvgInterval()
		{
		return this.previewAvgInterval;
		}

	@Override
	public long getPreviewMaxFps()
		{
		return this.previewMaxFps;
		}

	@Override
	public long getPreviewMaxInterval()
		{
		return this.previewMaxInterval;
		}

	@Override
	public long getPreviewMinFps()
		{
		return this.previewMinFps;
		}

	@Override
	public long getPreviewMinInterval()
		{
		return this.previewMinInterval;
		}

	/**
	 * Both ends are inclusive: isBetween(5, 5, 10) and isBetween(10, 5, 10) are true, while
	 * isBetween(11, 5, 10) is false.
	 */
	public boolean isBetween(long value, long minimum, long maximum)
		{
		return isAtOrAfter(value, minimum) && isAtOrBefore(value, maximum);
		}

	public boolean isAtOrAfter(long value, long minimum)
		{
		return value >= minimum;
		}

	public boolean isAtOrBefore(long value, long maximum)
		{
		return value <= maximum;
		}
}
