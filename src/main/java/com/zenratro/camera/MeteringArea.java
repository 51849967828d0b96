package com.zenratro.camera;

/**
 * Value object that represents a metering area in a certain view.
 */
public class MeteringArea
{
	// CONSTANTS -----------------------------------------------------------------------------------

	/**
	 * Maximum height.
	 */
	private static final int MAX_HEIGHT = 2000;

	/**
	 * Maximum weight.
	 */
	private static final int MAX_WEIGHT = 1000;

	/**
	 * Maximum width.
	 */
	private static final int MAX_WIDTH = 2000;

	/**
	 * The maximum X.
	 */
	private static final int MAX_X = 1000;

	/**
	 * The maximum Y.
	 */
	private static final int MAX_Y = 1000;

	/**
	 * Minimum height.
	 */
	private static final int MIN_HEIGHT = 1;

	/**
	 * Minimum weight.
	 */
	private static final int MIN_WEIGHT = 1;

	/**
	 * Minimum width.
	 */
	private static final int MIN_WIDTH = 1;

	/**
	 * The minimum X.
	 */
	private static final int MIN_X = -1000;

	/**
	 * The minimum Y.
	 */
	private static final int MIN_Y = -1000;

	// FIELDS --------------------------------------------------------------------------------------

	/**
	 * The height of the metering area.
	 */
	public final int height;

	/**
	 * The weight of the metering area. Weight must be a value between 1 and 1000.
	 */
	public final int weight;

	/**
	 * The width of the metering area.
	 */
	public final int width;

	/**
	 * The x coordinate of the metering area in unified space.
	 */
	public final int x;

	/**
	 * The y coordinate of the metering area in unified space.
	 */
	public final int y;

	// CONSTRUCTORS --------------------------------------------------------------------------------

	/**
	 * Creates a MeteringArea.
	 * 
	 * @param x
	 *           the x coordinate of the metering area in unified space. Must be between -1000 and 1000.
	 * @param y
	 *           the y coordinate of the metering area in unified space. Must be between -1000 and 1000.
	 * @param width
	 *           the width of the metering area. Must be between 1 and 2000.
	 * @param height
	 *           the height of the metering area. Must be between 1 and 2000.
	 * @param weight
	 *           the weight of the metering area. Must be between 1 and 1000.
	 */
	public MeteringArea(int x, int y, int width, int height, int weight)
		{
		// Every value is checked before any field is set, so a rejected argument yields no object.
		// The first failing check decides the message.
		if (x < MIN_X || x > MAX_X)
			{
			throw new IllegalArgumentException(String.format("X (%d) is out of range (%d..%d)", x, MIN_X, MAX_X));
			}

		// Width and height are at least 1, so an area is never empty.
		if (width < MIN_WIDTH || width > MAX_WIDTH)
			{
			throw new IllegalArgumentException(String.format("Width (%d) is out of range (%d..%d)", width, MIN_WIDTH, MAX_WIDTH));
			}

		if (x + width > MAX_X)
			{
			throw new IllegalArgumentException(String.format("Right edge = (%d) is out of range (%d..%d)", x + width, MIN_X, MAX_X));
			}

		if (y < MIN_Y || y > MAX_Y)
			{
			throw new IllegalArgumentException(String.format("Y (%d) is out of range (%d..%d)", y, MIN_Y, MAX_Y));
			}

		if (height < MIN_HEIGHT || height > MAX_HEIGHT)
			{
			throw new IllegalArgumentException(String.format("Height (%d) is out of range (%d..%d)", height, MIN_HEIGHT, MAX_HEIGHT));
			}

		if (y + height > MAX_Y)
			{
			throw new IllegalArgumentException(String.format("Bottom edge (%d) is out of range (%d..%d)", y + height, MIN_Y, MAX_Y));
			}

		if (weight < MIN_WEIGHT || weight > MAX_WEIGHT)
			{
			throw new IllegalArgumentException(String.format("Weight (%d) is out of range (%d..%d)", weight, MIN_WEIGHT, MAX_WEIGHT));
			}

		this.height = height;
		this.weight = weight;
		this.width = width;
		this.x = x;
		this.y = y;
		}

	@Override
	public boolean equals(Object o)
		{
		if (this == o)
			{
			return true;
			}

		// This uses getClass rather than instanceof, so a subclass instance never equals a plain
		// MeteringArea.
		if (o == null || getClass() != o.getClass())
			{
			return false;
			}

		MeteringArea meteringArea = (MeteringArea) o;

		// Weight is part of equality, so two areas over the same rectangle with different weights
		// are not equal.
		return this.x == meteringArea.x && this.y == meteringArea.y && this.width == meteringArea.width && this.height == meteringArea.height && this.weight == meteringArea.weight;
		}

	@Override
	public int hashCode()
		{
		int result;

		// int overflow wraps and only changes the hash value. It uses the same five fields as
		// equals, so equal areas hash alike.
		result = -1284303899 + this.x;
		result = 500527 * result + this.y;
		result = 500527 * result + this.width;
		result = 500527 * result + this.height;
		result = 500527 * result + this.weight;

		return result;
		}
	}
