/*
 * Keeps an in-memory table from caller keys to a file path and an expiry date, writes streams or
 * bitmaps into uniquely named files in an app-private directory, and stores the whole table as one
 * preference string. Each put method parses the expiry, refuses a missing or past date, removes
 * and deletes any earlier file for the key, writes the new file, records the entry and then calls
 * saveIndex to rewrite the stored table. getValidPath is the read side: it hands back a path only
 * while its date is still in the future. Bitmaps go through saveBitmap at a fixed quality, or
 * through saveBitmapWithinLimit, which retries JPEG output at falling quality until the file fits
 * a kilobyte budget.
 */
package app.display;

import app.measurement.StringDecoder;
import app.measurement.ConfigDialog;
import app.measurement.ConstantTable;
import app.ui5.AppController;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoValues;

import app.codec6.DecryptingIdSource;
import app.session3.ResponseJsonAdapter;
import app.security.AppConfigUtils;

public final class ImageCache
{
	/**
	 * Maps each key to the absolute path of its file and the moment it stops being served; every
	 * put method and store replace the whole pair, and saveIndex writes out exactly this table, so
	 * keys and paths must be non-null because Hashtable rejects null.
	 */
	public final Hashtable<String, Pair<String, Date>> entries = new Hashtable<>();

	public static String newTempFileName()
	{
		// Joins the cache directory path with a fresh random UUID, so each call names a new file
		// and a rewrite under the same key never overwrites the file of the entry it replaces.
		return getCacheDirectory().getAbsolutePath().concat("").concat(UUID.randomUUID().toString());
	}
	public static File getCacheDirectory()
	{
		Context applicationContext = AppController.getInstance().application.getApplicationContext();
		AppController instance = AppController.getInstance();
		int random = DVCSConstructionException$1.toString_2();
		String path = instance.prefixKey(DVCSConstructionException$1.toString(4, ((random * 5 % random) != 0) ? StringDecoder.decode(38, 93, "") : ""), "");
		int mode = 0;
		// Mode 0 is Context.MODE_PRIVATE; getDir creates the directory when it does not yet exist,
		// so callers can write into it without checking first.
		return applicationContext.getDir(path, mode);
	}
	/**
	 * Gives the preference key under which saveIndex stores the table, built through
	 * AppController.prefixKey the same way the directory name is.
	 */
	public static String getIndexKey()
	{
		AppController instance = AppController.getInstance();
		int random = ConstantTable.randomId();
		String path = instance.prefixKey(ConstantTable.xorChars(3, 78, ((random * 2 % random) != 0) ? SecP192K1Field$1.endsWith("", 44, 106) : ""), "");
		return path;
	}
	/**
	 * Returns null both for an unknown key and for an expired one; an expired entry and its file
	 * stay in the table, since nothing here removes them.
	 */
	public String getValidPath(String key)
	{
		Hashtable<String, Pair<String, Date>> e = entries;
		Date currentDate = new Date();
		Date expDate;
		Pair<String, Date> entry;

		entry = e.get(key);
		if (entry != null)
		{
			expDate = (Date)entry.second;
			// The test is strict: an entry whose date equals the current millisecond is not
			// served, although the put methods accept such a date.
			if (currentDate.compareTo(expDate) < 0)
			{
				return e.get(key).first;
			}
		}
		return null;
	}

	/**
	 * The result of delete is ignored, so a file that cannot be removed fails silently; a missing
	 * path is simply skipped.
	 */
	public static void deleteFile(String path)
	{
		File file = new File(path);

		if (file.exists())
		{
			file.delete();
		}
	}

	/**
	 * Copies the whole stream into a new or truncated file in 4096-byte chunks; the input stream
	 * is left open for the caller, and any failure surfaces as a plain IOException without the
	 * original cause.
	 */
	public static void copyStreamToFile(InputStream stream, String filePath)
		throws IOException
	{
		byte buf[] = new byte[4096];
		FileOutputStream fos = null;
		int len;
		boolean failed = false;

		try
		{
			try
			{
				fos = new FileOutputStream(filePath);
				while ((len = stream.read(buf)) != -1)
				{
					fos.write(buf, 0, len);
				}
				fos.flush();
			}
			catch (Exception e)
			{
				int seed = ProtoValues.valueOf();
				ProtoValues.valueOf(seed * 2 % seed != 0 ? BodyPartReference$1.startsWith(70, "") : "", 39, 2);
				int seed1 = ProtoValues.valueOf();
				ProtoValues.valueOf(seed1 * 2 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(63, ""), 102, 3);
				// Any Exception while opening, reading or writing is only recorded here, so that
				// the output stream is still closed below before the IOException is thrown.
				failed = true;
			}
		}
		catch (Throwable e)
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e1)
				{
					int seed = ProtoValues.valueOf();
					ProtoValues.valueOf(seed * 2 % seed == 0 ? "" : StringDecoder.decode(68, 66, ""), 87, 4);
					int seed1 = ProtoValues.valueOf();
					ProtoValues.valueOf(seed1 * 2 % seed1 == 0 ? "" : DecryptingIdSource.decode(5, 48, ""), 20, 4);
				}
			}
			// Only non-Exception throwables such as Errors reach this branch; the file is closed
			// and the throwable passes on unchanged.
			throw e;
		}
		if (!failed)
		{
			try
			{
				fos.close();
			}
			catch (IOException e)
			{
				int seed = ProtoValues.valueOf();
				ProtoValues.valueOf(seed * 2 % seed == 0 ? "" : DecryptingIdSource.decode(119, 16, ""), 50, 2);
				int seed1 = ProtoValues.valueOf();
				ProtoValues.valueOf(seed1 * 4 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(57, ""), 89, 3);
			}
		}
		else if (fos != null)
		{
			try
			{
				fos.close();
			}
			catch (IOException e)
			{
				int seed = ProtoValues.valueOf();
				ProtoValues.valueOf(seed * 3 % seed == 0 ? "" : SecP192K1Field$1.endsWith("", 73, 90), 98, 2);
				int seed1 = ProtoValues.valueOf();
				ProtoValues.valueOf(seed1 * 2 % seed1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 68), 118, 2);
			}
		}
		// A partly written file is left at filePath when this is thrown.
		if (failed)
		{
			throw new IOException();
		}
	}

	/**
	 * Any format other than JPEG, null included, is written as PNG; quality is used only when it
	 * lies in 0..100, otherwise 100 is used, so null or 150 both give 100.
	 */
	public static void saveBitmap(String filePath, Bitmap bmp, Bitmap.CompressFormat format, Integer quality)
		throws IOException
	{
		int compressQuality = 100;
		if (format != Bitmap.CompressFormat.JPEG)
		{
			format = Bitmap.CompressFormat.PNG;
		}
		FileOutputStream fos = null;

		try
		{
			fos = new FileOutputStream(filePath);
			if (quality != null && quality.intValue() >= 0 && quality.intValue() <= 100)
			{
				compressQuality = quality.intValue();
			}
			// The boolean that compress returns is not checked, so this method reports failure
			// only through exceptions.
			bmp.compress(format, compressQuality, fos);
			fos.flush();
		}
		catch (Throwable e)
		{
			if (fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e1)
				{
					int seed = BodyPartReference$1.startsWith();
					BodyPartReference$1.startsWith(4, seed * 3 % seed != 0 ? ProtoValues.valueOf("", 89, 93) : "");
					int seed1 = BodyPartReference$1.startsWith();
					BodyPartReference$1.startsWith(3, seed1 * 4 % seed1 != 0 ? DecryptingIdSource.decode(44, 101, "") : "");
				}
			}
			throw e;
		}
		try
		{
			fos.close();
		}
		catch (IOException e)
		{
			int seed = BodyPartReference$1.startsWith();
			BodyPartReference$1.startsWith(4, seed * 3 % seed != 0 ? HashSP800DRBG$1.split("", 59) : "");
			int seed1 = BodyPartReference$1.startsWith();
			BodyPartReference$1.startsWith(5, seed1 * 3 % seed1 == 0 ? "" : DecryptingIdSource.decode(75, 102, ""));
		}
	}

	/**
	 * Writes bmp as JPEG and returns true once the file is within limitKb kilobytes, or false when
	 * quality runs out first; limitKb must be non-null, since intValue is called on it.
	 */
	public static boolean saveBitmapWithinLimit(String filePath
				, Bitmap bmp
				, Integer limitKb)
		throws IOException
	{
		Bitmap.CompressFormat format;
		int maxQuality;
		int counter;
		int size;
		boolean result;
		FileOutputStream fos;

		format = Bitmap.CompressFormat.JPEG;
		counter = 20;
		// A limit of zero or less means no budget: one write at quality 100, and the result is
		// whatever compress reports.
		if (limitKb.intValue() <= 0)
		{
			fos = null;
			try
			{
				fos = new FileOutputStream(filePath, false);
				result = bmp.compress(format, 100, fos);
				fos.flush();
			}
			catch (Throwable e)
			{
				if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (IOException e1)
					{
						int seed = ProtoValues.valueOf();
						ProtoValues.valueOf(seed * 4 % seed != 0 ? ConstantTable.xorChars(31, 116, "") : "", 20, 1);
						int seed1 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed1 * 3 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(12, ""), 70, 4);
					}
				}
				throw e;
			}
			try
			{
				fos.close();
			}
			catch (IOException e)
			{
				int seed = ProtoValues.valueOf();
				ProtoValues.valueOf(seed * 3 % seed == 0 ? "" : BodyPartReference$1.startsWith(17, ""), 100, 4);
				int seed1 = ProtoValues.valueOf();
				ProtoValues.valueOf(seed1 * 4 % seed1 == 0 ? "" : SignerLocation$1.lastIndexOf("", 7), 61, 3);
			}
		}
		else
		{
			// Lower the JPEG quality step by step until the file fits within the size limit
			maxQuality = 100;
			size = 0;
			do
			{
				boolean failed = false;
				fos = null;
				try
				{
					try
					{
						fos = new FileOutputStream(filePath, false);
						// Trace from 100: the quality sequence is 100, 85, 72, 61, 51, 43, 36, 30,
						// 25, 21, 17, 14, 11, 9, 7, 5, 4, 3, 2, so after nineteen tries quality is
						// 1 and the counter is 1, and this quality test ends the loop first. The
						// file has already been truncated by the open above, so an empty file
						// stays at filePath when false is returned.
						if (maxQuality <= 1 || counter <= 0)
						{
							try
							{
								fos.close();
							}
							catch (IOException e)
							{
								int seed = ProtoValues.valueOf();
								ProtoValues.valueOf(seed * 5 % seed == 0 ? "" : BodyPartReference$1.startsWith(62, ""), 55, 2);
								int seed1 = ProtoValues.valueOf();
								ProtoValues.valueOf(seed1 * 3 % seed1 != 0 ? ConstantTable.xorChars(126, 67, "") : "", 87, 2);
							}
							return false;
						}
						bmp.compress(format, maxQuality, fos);
						fos.flush();
						// The long division happens before 0.5 is added and the cast drops the
						// fraction, so size is whole kilobytes rounded down: 2047 bytes gives 1,
						// and 2048 bytes gives 2.
						size = (int)((fos.getChannel().size() / 1024L) + 0.5F);
						int seed = ProtoValues.valueOf();
						ProtoValues.valueOf(seed * 3 % seed == 0 ? "" : StringDecoder.decode(102, 21, ""), 2, 1);
						int seed1 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed1 * 5 % seed1 != 0 ? DVCSConstructionException$1.toString(41, "") : "", 82, 1);
						int seed2 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed2 * 5 % seed2 != 0 ? SecP192K1Field$1.endsWith("", 117, 2) : "", 65, 5);
						fos.close();
					}
					catch (Exception e)
					{
						int seed = ProtoValues.valueOf();
						ProtoValues.valueOf(seed * 3 % seed == 0 ? "" : ConstantTable.xorChars(9, 112, ""), 38, 6);
						int seed1 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed1 * 5 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(52, ""), 37, 4);
						failed = true;
					}
				}
				catch (Throwable e)
				{
					if (fos != null)
					{
						try
						{
							fos.close();
						}
						catch (IOException e1)
						{
							int seed = ProtoValues.valueOf();
							ProtoValues.valueOf(seed * 3 % seed != 0 ? DecryptingIdSource.decode(124, 108, "") : "", 82, 5);
							int seed1 = ProtoValues.valueOf();
							ProtoValues.valueOf(seed1 * 3 % seed1 == 0 ? "" : DecryptingIdSource.decode(27, 55, ""), 38, 1);
						}
					}
					throw e;
				}
				if (!failed)
				{
					try
					{
						fos.close();
					}
					catch (IOException e)
					{
						int seed = ProtoValues.valueOf();
						ProtoValues.valueOf(seed * 2 % seed != 0 ? StringDecoder.decode(46, 16, "") : "", 77, 1);
						int seed1 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed1 * 2 % seed1 != 0 ? StringDecoder.decode(74, 64, "") : "", 99, 4);
					}
				}
				else if (fos != null)
				{
					try
					{
						fos.close();
					}
					catch (IOException e)
					{
						int seed = ProtoValues.valueOf();
						ProtoValues.valueOf(seed * 3 % seed != 0 ? ConstantTable.xorChars(43, 36, "") : "", 100, 2);
						int seed1 = ProtoValues.valueOf();
						ProtoValues.valueOf(seed1 * 3 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(111, ""), 94, 3);
					}
				}
				if (failed)
				{
					throw new IOException();
				}
				// An oversized file is deleted before the next try, so only a file that fits is
				// left at filePath when the loop ends.
				if (size > limitKb.intValue())
				{
					deleteFile(filePath);
					int seed = ProtoValues.valueOf();
					ProtoValues.valueOf(seed * 3 % seed != 0 ? DVCSConstructionException$1.toString(28, "") : "", 117, 3);
					int seed1 = ProtoValues.valueOf();
					ProtoValues.valueOf(seed1 * 4 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(102, ""), 124, 3);
					int seed2 = ProtoValues.valueOf();
					ProtoValues.valueOf(seed2 * 3 % seed2 != 0 ? ConstantTable.xorChars(83, 71, "") : "", 29, 1);
				}
				// Each retry keeps 85 percent of the quality with the fraction dropped, e.g. 72
				// becomes 61; the loop repeats while the last file was over the limit.
				maxQuality = (int)(0.85 * maxQuality);
				counter --;
			}
			while (size > limitKb.intValue());
			// Reached only when the last write fit, so the size path always reports true.
			result = true;
		}
		return result;
	}

	/**
	 * Returns FALSE for an unparsable or past date or a failed copy; on success the copied file
	 * becomes the key's entry and the stored table is rewritten.
	 */
	public Boolean putStream(String key, InputStream st, String expireDate)
	{
		Hashtable<String, Pair<String, Date>> e = entries;
		Date expDate = ConfigDialog.parseDate(expireDate);
		Date currentDate = new Date();
		String path;

		// Dates equal to now pass here (compareTo of 0), unlike in getValidPath.
		if (expDate != null && currentDate.compareTo(expDate) <= 0)
		{
			path = newTempFileName();
			try
			{
				// The old entry and its file are dropped before the copy, so a failed copy leaves
				// the key with no entry at all while the stored table still lists the old one
				// until the next saveIndex.
				if (e.containsKey(key))
				{
					deleteFile(e.remove(key).first);
				}
				copyStreamToFile(st, path);
				// The caller's stream is closed here only after a successful copy; on failure it
				// is left open.
				st.close();
			}
			catch (IOException e0)
			{
				int seed = ResponseJsonAdapter.seed();
				ResponseJsonAdapter.clean(57, 4, seed * 2 % seed == 0 ? "" : SignerLocation$1.lastIndexOf("", 74));
				int seed1 = ResponseJsonAdapter.seed();
				ResponseJsonAdapter.clean(74, 5, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(113, 123, "") : "");
				e0.getMessage();
				return Boolean.FALSE;
			}
			int seed = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(2, seed * 2 % seed == 0 ? "" : StringDecoder.decode(31, 82, ""));
			int seed1 = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(5, seed1 * 4 % seed1 == 0 ? "" : BodyPartReference$1.startsWith(23, ""));
			// The entry is recorded only after the file is fully written, so getValidPath never
			// returns a path whose copy failed.
			e.put(key, new Pair<>(path, expDate));
			saveIndex();
			int seed2 = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(2, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(92, 53, "") : "");
			int seed3 = DVCSConstructionException$1.toString_2();
			DVCSConstructionException$1.toString(5, seed3 * 2 % seed3 != 0 ? BodyPartReference$1.startsWith(78, "") : "");
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	/**
	 * Same flow as putStream, with the file written by saveBitmap; format and quality are
	 * forwarded as given, so its rules on non-JPEG formats and out-of-range quality apply.
	 */
	public Boolean putBitmap(String key,
				 Bitmap bmp,
				 String expireDate,
				 Bitmap.CompressFormat format,
				 Integer quality)
	{
		Hashtable<String, Pair<String, Date>> e = entries;
		Date expDate = ConfigDialog.parseDate(expireDate);
		Date currentDate = new Date();
		String path;

		if (expDate != null && currentDate.compareTo(expDate) <= 0)
		{
			path = newTempFileName();
			int seed = StringDecoder.seed();
			StringDecoder.decode(17, 3, seed * 2 % seed != 0 ? SecP192K1Field$1.endsWith("", 90, 19) : "");
			int seed1 = StringDecoder.seed();
			StringDecoder.decode(41, 4, seed1 * 3 % seed1 != 0 ? StringDecoder.decode(19, 101, "") : "");
			try
			{
				if (e.containsKey(key))
				{
					deleteFile(e.remove(key).first);
				}
				saveBitmap(path, bmp, format, quality);
				// Recording and saving the index sit inside the try after saveBitmap, so an
				// IOException from the write skips both and the key stays removed.
				e.put(key, new Pair<>(path, expDate));
				saveIndex();
				int seed2 = StringDecoder.seed();
				StringDecoder.decode(95, 2, seed2 * 2 % seed2 == 0 ? "" : ProtoValues.valueOf("", 77, 113));
				int seed3 = StringDecoder.seed();
				StringDecoder.decode(13, 1, seed3 * 5 % seed3 != 0 ? DVCSConstructionException$1.toString(101, "") : "");
			}
			catch (IOException e0)
			{
				int seed2 = StringDecoder.seed();
				StringDecoder.decode(69, 2, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(88, 26, "") : "");
				int seed3 = StringDecoder.seed();
				StringDecoder.decode(49, 3, seed3 * 4 % seed3 != 0 ? DVCSConstructionException$1.toString(59, "") : "");
				e0.getMessage();
				return Boolean.FALSE;
			}
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	/**
	 * The largest power of two to divide an image of the bounds read into options by, so that it stays at least
	 * width x height pixels; 1 when no size is asked for.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int width, int height)
	{
		int sampleSize = 1;
		if (width <= 0 || height <= 0)
		{
			return sampleSize;
		}
		int halfWidth = options.outWidth / 2;
		int halfHeight = options.outHeight / 2;
		// Doubles while both halves still reach the target. Example: a 4000x3000 image and a
		// 500x500 request give halves 2000 and 1500; sizes 1 and 2 pass, at 4 the height 375 is
		// below 500, so 4 is returned and decoding yields 1000x750.
		while (halfWidth / sampleSize >= width && halfHeight / sampleSize >= height)
		{
			sampleSize *= 2;
		}
		return sampleSize;
	}

	/** Keeps the bitmap (PNG) as the image of the key, with no end date. */
	public Boolean store(String key, Bitmap bmp)
	{
		Hashtable<String, Pair<String, Date>> e = entries;
		String path = newTempFileName();
		try
		{
			if (e.containsKey(key))
			{
				deleteFile(e.remove(key).first);
			}
			saveBitmap(path, bmp, Bitmap.CompressFormat.PNG, 100);
		}
		catch (IOException e0)
		{
			return Boolean.FALSE;
		}
		// The largest possible Date means getValidPath keeps finding this entry unexpired; as in
		// the other put paths, a failed save leaves the key removed and unsaved.
		e.put(key, new Pair<>(path, new Date(Long.MAX_VALUE)));
		saveIndex();
		return Boolean.TRUE;
	}

	/**
	 * Returns TRUE only when saveBitmapWithinLimit fit the image within limitKb; limitKb of zero
	 * or less means a single full-quality write.
	 */
	public Boolean putBitmapWithinLimit(String key,
						Bitmap bmp,
						String expireDate,
						Integer limitKb)
	{
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
		Hashtable<String, Pair<String, Date>> e = entries;
		Date expDate = ConfigDialog.parseDate(expireDate);
		Date currentDate = new Date();
		String path;
		boolean result;

		if (expDate != null && currentDate.compareTo(expDate) <= 0)
		{
			path = newTempFileName();
			int seed = StringDecoder.seed();
			StringDecoder.decode(14, 2, seed * 2 % seed != 0 ? HashSP800DRBG$1.split("", 100) : "");
			int seed1 = StringDecoder.seed();
			StringDecoder.decode(96, 2, seed1 * 3 % seed1 == 0 ? "" : DVCSConstructionException$1.toString(94, ""));
			result = false;
			try
			{
				if (e.containsKey(key))
				{
					deleteFile(e.remove(key).first);
				}
				// Quality running out gives false here rather than an exception, so that case is
				// handled below instead of in the catch.
				result = saveBitmapWithinLimit(path, bmp, limitKb);
				if (result)
				{
					e.put(key, new Pair<>(path, expDate));
					saveIndex();
				}
				else
				{
					// Removes the empty or oversized file that saveBitmapWithinLimit leaves behind
					// when it gives up, so no unrecorded file stays in the directory.
					deleteFile(path);
				}
				int seed2 = StringDecoder.seed();
				StringDecoder.decode(17, 3, seed2 * 5 % seed2 == 0 ? "" : DecryptingIdSource.decode(31, 83, ""));
				int seed3 = StringDecoder.seed();
				StringDecoder.decode(88, 5, seed3 * 5 % seed3 != 0 ? SignerLocation$1.lastIndexOf("", 121) : "");
				if (result)
				{
					int seed4 = StringDecoder.seed();
					StringDecoder.decode(14, 3, seed4 * 5 % seed4 != 0 ? DVCSConstructionException$1.toString(44, "") : "");
				}
				else
				{
					int seed4 = StringDecoder.seed();
					StringDecoder.decode(29, 5, seed4 * 3 % seed4 != 0 ? ProtoValues.valueOf("", 82, 125) : "");
				}
			}
			catch (IOException e0)
			{
				int seed2 = StringDecoder.seed();
				StringDecoder.decode(51, 5, seed2 * 4 % seed2 == 0 ? "" : ResponseJsonAdapter.clean(34, 26, ""));
				int seed3 = StringDecoder.seed();
				StringDecoder.decode(37, 3, seed3 * 3 % seed3 != 0 ? ConstantTable.xorChars(71, 76, "") : "");
				e0.getMessage();
				return Boolean.FALSE;
			}
			return Boolean.valueOf(result);
		}
		return Boolean.FALSE;
	}

	/**
	 * Rebuilds the whole stored table from entries on every call, so each put costs a full
	 * rewrite; key order follows the Hashtable enumeration, which is unspecified.
	 */
	public void saveIndex()
	{
		Hashtable<String, Pair<String, Date>> e = entries;
		Enumeration<String> keys = e.keys();
		String key;
		String str = "";

    for (; keys.hasMoreElements();)
    {
			key = keys.nextElement();
			int seed = ConstantTable.randomId();
			// A new formatter is built for each entry; its pattern comes from
			// ConstantTable.xorChars, and the expiry date is written in that pattern.
			DateFormat dateFormat = new SimpleDateFormat(ConstantTable.xorChars(4, 100, seed * 2 % seed == 0 ? "" : ResponseJsonAdapter.clean(121, 66, "")));
			// Each entry adds its key, path and formatted date, joined with the separator
			// literals, in that order.
			str = str.concat(key).concat("")
				.concat(e.get(key).first).concat("").concat(dateFormat.format(e.get(key).second))
				.concat("");
		}
		// Text built from at least one entry is passed through
		// ResponseJsonAdapter.substringTrimmed; a table with no entries is stored unchanged.
		final String indexText = (!str.equals("")) ? ResponseJsonAdapter.substringTrimmed(1, 0, str) : str;
		// Stored through AppController.putPreference under getIndexKey, so the index and the files
		// share the same prefixKey scheme.
		AppController.getInstance().putPreference(getIndexKey(), indexText);
	}
}
