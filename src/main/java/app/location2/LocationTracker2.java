package app.location2;

import app.expression.lookup.LogLevel3;

import app.measurement.StringDecoder;
import app.measurement.ConfigurationProcessor;

import app.config5.AppContext;
import app.config5.ServiceLocator;

import android.location.Location;
import android.location.LocationManager;

import com.dorlevan.configuration.infrastructure.messaging.proto.XorStrings;

import app.messaging4.ForwardMessageTask;
import app.messaging4.MessageSender;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui5.AppController;

import logging.LogHolder;

import org.bouncycastle.math.ec.custom.sec.SecP192K1Field$1;
import org.spongycastle.asn1.cmc.BodyPartReference$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

import app.security.AppConfigUtils;
import app.codec6.DecryptingIdSource;

public final class LocationTracker2 extends Thread {
	
    private static final int CHECK_INTERVAL = 1000;
    
    public final LocationManager loca;
    public final MessageSender callback;
    public final boolean keepGoing;
    public final LastLocationListener listener;
    
    // 1 while running, 0 once stopped
    public int state;
    public int timeoutMillis;
    // number of accurate fixes to collect before finishing
    public int sampleCount;
	public int accuracyThreshold;
    
    public LocationTracker2(MessageSender messageHandler, LocationManager location, LastLocationListener ll, boolean keepGoing){
        callback = messageHandler;
        this.loca = location;
        this.listener = ll;
        this.keepGoing = keepGoing;
    }
	
    @Override
    public final void run(){
        int lastIndexOf = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(lastIndexOf * 2 % lastIndexOf != 0
                ? XorStrings.valueOf("", 61, 89) : "", 2);
        int lastIndexOf1 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(lastIndexOf1 * 5 % lastIndexOf1 == 0 ? ""
                : AppConfigUtils.decode(4, 102, ""), 1);
    	state = 1;
        
        int collected = 0;
        int elapsedMillis = 0; 
        
        while (state == 1 && collected < sampleCount) {
        	    	
	    	Location l = listener.lastLocation;
	    	boolean keepLooking;
	        if (l != null && l.getAccuracy() <= accuracyThreshold){
	        	collected++;
	    		
	            final double latitude = l.getLatitude();
	            final double longitude = l.getLongitude();
	            final double altitude = l.getAltitude();
	            l.getProvider();
	        	
	            if (callback != null){
	            	final long time = l.getTime();
	            	final int accuracy2 = (int) l.getAccuracy();
	            	MessageSender sender = (MessageSender) callback;
	            	int startsWith = BodyPartReference$1.startsWith();
	            	BodyPartReference$1.startsWith(2,
	            			startsWith * 3 % startsWith != 0 ? DecryptingIdSource.decode(41, 35, "")
	            			: "");
	            	int startsWith1;
	            	new StringBuilder(BodyPartReference$1.startsWith(5,
	            			(startsWith1 = BodyPartReference$1.startsWith()) * 5 % startsWith1 == 0
	            			? ""
	            			: HashSP800DRBG$1.split("", 84)));
		            
	            	AppController latitudeController = ServiceLocator.getController();
	            	String latitudeText = Double.toString(latitude);
	            	AppController latitudeApp = (AppController) latitudeController;
	            	int split = HashSP800DRBG$1.split();
	            	latitudeApp.putPreference(HashSP800DRBG$1.split(split * 5 % split != 0 ? DecryptingIdSource.decode(108, 61, "")
	            			: "", 3), latitudeText);
	            	AppController longitudeController = ServiceLocator.getController();
	            	String longitudeText = Double.toString(longitude);
	            	AppController longitudeApp = (AppController) longitudeController;
	            	int seed = DecryptingIdSource.seed();
	            	longitudeApp.putPreference(DecryptingIdSource.decode(85, 5,
	            			seed * 3 % seed == 0 ? ""
	            			: DecryptingIdSource.decode(58, 42, "")), longitudeText);
	                try {
	                	int startsWith2;
		            	DateFormat p = new SimpleDateFormat(BodyPartReference$1.startsWith(2,
		            			(startsWith2 = BodyPartReference$1.startsWith()) * 3 % startsWith2 != 0
		            			? StringDecoder.decode(21, 27, "") : ""));
		            	AppController timeController = ServiceLocator.getController();
		            	String formattedTime = p.format(new Date(time));
		            	AppController timeApp = (AppController) timeController;
		            	int decoderSeed = StringDecoder.seed();
		            	timeApp.putPreference(StringDecoder.decode(118, 2,
		            			decoderSeed * 2 % decoderSeed != 0 ? AppConfigUtils.decode(113, 20, "")
		            			: ""), formattedTime);
	                }catch(Exception e){
	                	int startsWith2 = BodyPartReference$1.startsWith();
	                	BodyPartReference$1.startsWith(3,
	                			startsWith2 * 2 % startsWith2 == 0 ? ""
	                			: StringDecoder.decode(101, 35, ""));
	                	int startsWith3 = BodyPartReference$1.startsWith();
	                	BodyPartReference$1.startsWith(4,
	                			startsWith3 * 2 % startsWith3 == 0 ? ""
	                			: ConfigurationProcessor.decode(67, 42, ""));
	                }
		           
	                int startsWith2 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(2,
	        				startsWith2 * 4 % startsWith2 == 0 ? ""
	        				: DecryptingIdSource.decode(35, 86, "")), latitude+"", false, false);
	        		int startsWith3 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(3,
	        				startsWith3 * 4 % startsWith3 != 0
	        				? DVCSConstructionException$1.toString(7, "") : ""), longitude+"", false,
	        				false);
	        		int startsWith4 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(1,
	        				startsWith4 * 4 % startsWith4 == 0 ? ""
	        				: HashSP800DRBG$1.split("",
	        				53)), altitude+"", false, false);
	        		int startsWith5 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(3,
	        				startsWith5 * 3 % startsWith5 != 0 ? XorStrings.valueOf("", 81, 112) : ""),
	        				accuracy2+"", false, false);
	        		int startsWith6 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(4,
	        				startsWith6 * 3 % startsWith6 == 0 ? "" : DecryptingIdSource.decode(72, 28, "")),
	        				time+"", false, false);
	        		
	        		int startsWith7;
	        		DateFormat format = new SimpleDateFormat(BodyPartReference$1.startsWith(1,
	        				(startsWith7 = BodyPartReference$1.startsWith()) * 4 % startsWith7 != 0
	        				? SecP192K1Field$1.endsWith("", 52, 111)
	        				: ""));
	        		Date date = new Date(time);
	        		int startsWith8 = BodyPartReference$1.startsWith();
	        		AppContext.getInstance().putValue(BodyPartReference$1.startsWith(2,
	        				startsWith8 * 3 % startsWith8 == 0 ? ""
	        				: BodyPartReference$1.startsWith(36, "")), format.format(date), false,
	        				false);
	        		
	                if (sender.txt != null){
	                	AppController controller = ServiceLocator.getController();
	                	ForwardMessageTask task = new ForwardMessageTask();
	                	task.owner = sender;
		                ((AppController) controller).runOnMainThread(task);
	                }
	
	                if (keepGoing){
	                	int lastIndexOf2 = SignerLocation$1.lastIndexOf();
	                	SignerLocation$1.lastIndexOf(lastIndexOf2 * 5 % lastIndexOf2 == 0 ? ""
	                			: HashSP800DRBG$1.split("", 88), 4);
	                	int lastIndexOf3 = SignerLocation$1.lastIndexOf();
	                	SignerLocation$1.lastIndexOf(lastIndexOf3 * 3 % lastIndexOf3 != 0
	                			? DecryptingIdSource.decode(79, 25, "")
	                			: "", 4);
	                    final int percent = (int) (collected * 100.0F / sampleCount);
	                    sender.sendMessage(String.valueOf(percent));
	                    int lastIndexOf4 = SignerLocation$1.lastIndexOf();
	                    SignerLocation$1.lastIndexOf(lastIndexOf4 * 4 % lastIndexOf4 != 0
	                    		? SecP192K1Field$1.endsWith("", 98, 78) : "", 3);
	                    int lastIndexOf5 = SignerLocation$1.lastIndexOf();
	                    SignerLocation$1.lastIndexOf(lastIndexOf5 * 3 % lastIndexOf5 == 0 ? ""
	                    		: BodyPartReference$1.startsWith(48, ""), 2);
	                    if (percent != 100){
	                    	elapsedMillis = 0;
	                    	keepLooking = true;
	                    }else{
	                    	sender.flushPending();
	                    	elapsedMillis = 0;
	                    	keepLooking = false;
	                    }
	                }else{
	                    sender.flushPending();
	                    keepLooking = false;
	                }
	            }else{
	            	keepLooking = true;
	            }
	        }else if (elapsedMillis >= timeoutMillis){
	            if (callback != null){
	            	int lastIndexOf2 = SignerLocation$1.lastIndexOf();
	            	String message = SignerLocation$1.lastIndexOf(lastIndexOf2 * 5 % lastIndexOf2 != 0
	            			? DVCSConstructionException$1.toString(12, "") : "", 3);
	                ((MessageSender) callback).sendMessage(message);
	                if (!keepGoing){
	                	state = 0;
	                }
	            }
	            keepLooking = false;
	        }else{
	        	keepLooking = true;
	        }
	        if (keepLooking){
	            try{
	                Thread.sleep(CHECK_INTERVAL);
	            }catch (InterruptedException e){
	                LogHolder.instance.log(e, LogLevel3.ERROR);
	                int lastIndexOf2 = SignerLocation$1.lastIndexOf();
	                SignerLocation$1.lastIndexOf(lastIndexOf2 * 4 % lastIndexOf2 != 0
	                		? SecP192K1Field$1.endsWith("", 93, 38)
	                		: "", 1);
	                int lastIndexOf3 = SignerLocation$1.lastIndexOf();
	                SignerLocation$1.lastIndexOf(lastIndexOf3 * 5 % lastIndexOf3 != 0
	                		? HashSP800DRBG$1.split("", 44)
	                		: "", 2);
	            }
	            elapsedMillis += CHECK_INTERVAL;
	        }
		}
        int lastIndexOf2 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(lastIndexOf2 * 2 % lastIndexOf2 == 0 ? ""
                : DVCSConstructionException$1.toString(102, ""), 2);
        int lastIndexOf3 = SignerLocation$1.lastIndexOf();
        SignerLocation$1.lastIndexOf(lastIndexOf3 * 2 % lastIndexOf3 != 0 ? DecryptingIdSource.decode(88, 4, "")
                : "", 2);
        loca.removeUpdates(listener);
    }
}
