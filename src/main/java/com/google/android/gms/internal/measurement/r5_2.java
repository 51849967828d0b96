package com.google.android.gms.internal.measurement;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Holder of a measurement flag set: {@code r5_2.b.get()} (or {@code r5_2.b.a.a}) is the set.
 * The built-in values mirror the defaults that SettingsRegistry gives the flags read through these members. Members that no registered flag reads have neutral values.
 */
public final class r5_2 {
    public static final r5_2 b = new r5_2();
    public final InstanceSupplier a = new InstanceSupplier(new Defaults());

    /** The flag values this holder supplies. */
    public interface Values {
        long zza();
        long c();
        long zzb();
        long e();
        long z0();
        long A();
        long C();
        String E();
        String Z();
        long s0();
        long H();
        long M();
        long b();
        String f0();
        String Y();
        String l0();
        String R();
        long x();
        long F();
        long k0();
        long o0();
        boolean n0();
        long C0();
        long z();
        long L();
        long B0();
        long S();
        long r0();
        long m0();
        long b0();
        long zzg();
        long a();
        long U();
        long P();
        long D();
        long e0();
        long w();
        long zzc();
        String V();
        String T();
        long W();
        long j0();
        long a0();
        long v();
        long g0();
        boolean K();
        boolean d0();
        boolean A0();
        long zzi();
        long configCacheTime();
        boolean delayedValueEnabled();
        String authorityKey();
        boolean configDialogEnabled();
        long chunkSize();
        long fifteenSecondDelay();
        long maxSpecialEventsPerDay();
        boolean eventAdapterEnabled();
        long maxPublicEventsPerDay();
        String excludedQueryParams();
        long maxRealtimeEvents();
        String scopeKey();
        long maxStoredEvents();
        String sdkAllowlist();
        long maxBackoff();
        long transitionCoordinatorNumber();
        long initialBackoff();
        long transitionHelperNumber();
        long activityBootstrapNumber();
        long fiveSecondTtl();
        long retryDelay();
        boolean smsHandlerEnabled();
        long displayUtils2Millis();
        boolean displayUtils2Enabled();
        long halfDayTtl();
        boolean settingsLoaderEnabled();
        long tenSecondRefresh();
        boolean chunkSourceEnabled();
        long pollInterval();
        boolean eventHandlerEnabled();
        long halfSecondDelay();
        boolean workSchedulerEnabled();
        long oneMinuteTtl();
        boolean charTableEnabled();
        long weeklyRefresh();
        boolean layoutHostEnabled();
        boolean enabledFlag();
        boolean intParserAltEnabled();
        double negativeThreeScale();
        boolean provider2Enabled();
        long maxExperimentIds();
        boolean appSettingsEnabled();
        long maxItems();
        boolean stringDecoderEnabled();
        long measurementMillis();
        boolean measurementEnabled();
        long oneLimit();
        String eventParamMapping();
        boolean decryptingIdSourceFactoryEnabled();
        boolean randomValueProviderEnabled();
        boolean randomValueProviderAltEnabled();
        boolean bitmapSamplerEnabled();
        boolean bitmapSamplerAltEnabled();
        boolean blockParserEnabled();
        boolean blockParserAltEnabled();
    }

    public final r5_2.Values get() {
        return (r5_2.Values) this.a.a;
    }

    /** The flags' built-in values, used while no other value is configured. */
    static final class Defaults implements r5_2.Values {
        /**
         * The upload address set for this machine by the system property {@value #UPLOAD_ADDRESS_PROPERTY} (such as
         * http://127.0.0.1:8080/upload): its scheme, authority and path are the upload flags' values, the whole of it
         * the server-side upload address. Without it the flags keep their empty values.
         */
        static final String UPLOAD_ADDRESS_PROPERTY = "measurement.upload.url";

        private static URI uploadAddress() {
            String value = System.getProperty(UPLOAD_ADDRESS_PROPERTY);
            if (value == null || value.isEmpty()) {
                return null;
            }
            try {
                return new URI(value);
            } catch (URISyntaxException e) {
                return null;
            }
        }

        @Override
        public final long zza() {
            return 10000L;
        }

        @Override
        public final long c() {
            return 500L;
        }

        @Override
        public final long zzb() {
            return 3600000L;
        }

        @Override
        public final long e() {
            return 16L;
        }

        @Override
        public final long z0() {
            return 65536L;
        }

        @Override
        public final long A() {
            return 86400000L;
        }

        @Override
        public final long C() {
            return 1000L;
        }

        @Override
        public final String E() {
            URI address = uploadAddress();
            return address == null || address.getScheme() == null ? "" : address.getScheme();
        }

        @Override
        public final String Z() {
            return "";
        }

        @Override
        public final long s0() {
            return 100L;
        }

        @Override
        public final long H() {
            return 100000L;
        }

        @Override
        public final long M() {
            return 10000L;
        }

        @Override
        public final long b() {
            return 3600000L;
        }

        @Override
        public final String f0() {
            URI address = uploadAddress();
            return address == null ? "" : address.toString();
        }

        @Override
        public final String Y() {
            URI address = uploadAddress();
            return address == null || address.getRawPath() == null ? "" : address.getRawPath();
        }

        @Override
        public final String l0() {
            return "";
        }

        @Override
        public final String R() {
            return "";
        }

        @Override
        public final long x() {
            return 864000000L;
        }

        @Override
        public final long F() {
            return 1800000L;
        }

        @Override
        public final long k0() {
            return 1000L;
        }

        @Override
        public final long o0() {
            return 21600000L;
        }

        @Override
        public final boolean n0() {
            return true;
        }

        @Override
        public final long C0() {
            return 10L;
        }

        @Override
        public final long z() {
            return 3000L;
        }

        @Override
        public final long L() {
            return 5000L;
        }

        @Override
        public final long B0() {
            return 3600000L;
        }

        @Override
        public final long S() {
            return 86400000L;
        }

        @Override
        public final long r0() {
            return 1800000L;
        }

        @Override
        public final long m0() {
            return 6L;
        }

        @Override
        public final long b0() {
            return 518400000L;
        }

        @Override
        public final long zzg() {
            return 300000L;
        }

        @Override
        public final long a() {
            return 4L;
        }

        @Override
        public final long U() {
            return 200L;
        }

        @Override
        public final long P() {
            return 5000L;
        }

        @Override
        public final long D() {
            return 1000L;
        }

        @Override
        public final long e0() {
            return 7200000L;
        }

        @Override
        public final long w() {
            return 7L;
        }

        @Override
        public final long zzc() {
            return 100L;
        }

        @Override
        public final String V() {
            return "";
        }

        @Override
        public final String T() {
            return "";
        }

        @Override
        public final long W() {
            return 0L;
        }

        @Override
        public final long j0() {
            return 0L;
        }

        @Override
        public final long a0() {
            return 0L;
        }

        @Override
        public final long v() {
            return 0L;
        }

        @Override
        public final long g0() {
            return 0L;
        }

        @Override
        public final boolean K() {
            return false;
        }

        @Override
        public final boolean d0() {
            return false;
        }

        @Override
        public final boolean A0() {
            return false;
        }

        @Override
        public final long zzi() {
            return 0L;
        }

        @Override
        public final long configCacheTime() {
            return 86400000L;
        }

        @Override
        public final boolean delayedValueEnabled() {
            return true;
        }

        @Override
        public final String authorityKey() {
            URI address = uploadAddress();
            return address == null || address.getRawAuthority() == null ? "" : address.getRawAuthority();
        }

        @Override
        public final boolean configDialogEnabled() {
            return false;
        }

        @Override
        public final long chunkSize() {
            return 65536L;
        }

        @Override
        public final long fifteenSecondDelay() {
            return 15000L;
        }

        @Override
        public final long maxSpecialEventsPerDay() {
            return 1000L;
        }

        @Override
        public final boolean eventAdapterEnabled() {
            return false;
        }

        @Override
        public final long maxPublicEventsPerDay() {
            return 50000L;
        }

        @Override
        public final String excludedQueryParams() {
            return "";
        }

        @Override
        public final long maxRealtimeEvents() {
            return 10L;
        }

        @Override
        public final String scopeKey() {
            return "";
        }

        @Override
        public final long maxStoredEvents() {
            return 100000L;
        }

        @Override
        public final String sdkAllowlist() {
            return "";
        }

        @Override
        public final long maxBackoff() {
            return 21600000L;
        }

        @Override
        public final long transitionCoordinatorNumber() {
            return 0L;
        }

        @Override
        public final long initialBackoff() {
            return 600000L;
        }

        @Override
        public final long transitionHelperNumber() {
            return 90L;
        }

        @Override
        public final long activityBootstrapNumber() {
            return 5L;
        }

        @Override
        public final long fiveSecondTtl() {
            return 5000L;
        }

        @Override
        public final long retryDelay() {
            return 1000L;
        }

        @Override
        public final boolean smsHandlerEnabled() {
            return false;
        }

        @Override
        public final long displayUtils2Millis() {
            return 600000L;
        }

        @Override
        public final boolean displayUtils2Enabled() {
            return false;
        }

        @Override
        public final long halfDayTtl() {
            return 43200000L;
        }

        @Override
        public final boolean settingsLoaderEnabled() {
            return false;
        }

        @Override
        public final long tenSecondRefresh() {
            return 10000L;
        }

        @Override
        public final boolean chunkSourceEnabled() {
            return true;
        }

        @Override
        public final long pollInterval() {
            return 1000L;
        }

        @Override
        public final boolean eventHandlerEnabled() {
            return true;
        }

        @Override
        public final long halfSecondDelay() {
            return 500L;
        }

        @Override
        public final boolean workSchedulerEnabled() {
            return true;
        }

        @Override
        public final long oneMinuteTtl() {
            return 60000L;
        }

        @Override
        public final boolean charTableEnabled() {
            return false;
        }

        @Override
        public final long weeklyRefresh() {
            return 604800000L;
        }

        @Override
        public final boolean layoutHostEnabled() {
            return true;
        }

        @Override
        public final boolean enabledFlag() {
            return false;
        }

        @Override
        public final boolean intParserAltEnabled() {
            return true;
        }

        @Override
        public final double negativeThreeScale() {
            return -3.0;
        }

        @Override
        public final boolean provider2Enabled() {
            return false;
        }

        @Override
        public final long maxExperimentIds() {
            return 50L;
        }

        @Override
        public final boolean appSettingsEnabled() {
            return true;
        }

        @Override
        public final long maxItems() {
            return 27L;
        }

        @Override
        public final boolean stringDecoderEnabled() {
            return false;
        }

        @Override
        public final long measurementMillis() {
            return 604800000L;
        }

        @Override
        public final boolean measurementEnabled() {
            return false;
        }

        @Override
        public final long oneLimit() {
            return 1L;
        }

        @Override
        public final String eventParamMapping() {
            return "";
        }

        @Override
        public final boolean decryptingIdSourceFactoryEnabled() {
            return false;
        }

        @Override
        public final boolean randomValueProviderEnabled() {
            return true;
        }

        @Override
        public final boolean randomValueProviderAltEnabled() {
            return false;
        }

        @Override
        public final boolean bitmapSamplerEnabled() {
            return false;
        }

        @Override
        public final boolean bitmapSamplerAltEnabled() {
            return false;
        }

        @Override
        public final boolean blockParserEnabled() {
            return false;
        }

        @Override
        public final boolean blockParserAltEnabled() {
            return false;
        }
    }
}
