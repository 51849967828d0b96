/*
 * Turns the first len characters of a CharSequence into a double. The text may have an optional
 * sign, integer digits, an optional fraction and an optional exponent, or it may be "inf" or
 * "infinity" in any letter case. Two tables of powers of ten, filled once when the class loads,
 * back powerOfTen, which scales both the fraction and the exponent. On failure the result is
 * Double.MIN_VALUE.
 */
package numeric;

final public class DecimalParser {
    /**
     * Indexed by exponent from 0 to 255: positivePowers[e] is 10^e and inversePowers[e] is 10^-e.
     */
    final public static double[] positivePowers = new double[256];
    final public static double[] inversePowers = new double[256];
    static {
        for(int e=0; e<256; e++) {
            positivePowers[e] = Math.pow(10.0, e);
            inversePowers[e] = Math.pow(10.0, -e);
        }
    }
        
    /**
     * Exponents from -255 to 255 come from the tables, for example e = -3 reads inversePowers[3];
     * anything outside, such as 300, falls back to Math.pow.
     */
    final public static double powerOfTen(int e) {
        if(e > -256) {
            if(e <= 0)
                 return inversePowers[-e];
            else if(e < 256)
                 return positivePowers[e];
        }
            
        return Math.pow(10.0, e);
    }
    
    public static double parse(final int len, final CharSequence in) {
        if(len==0) return Double.MIN_VALUE; // Error
        
        // Getting the sign
        boolean positive;
        // nlen counts the characters still unread, and off is the index of the first one after the
        // sign.
        int nlen, off;
        char c = in.charAt(0);
        
        if(c=='+') {
            nlen = len - 1;
            off = 1;
            positive = true;
        } else if(c=='-') {
            nlen = len - 1;
            off = 1;
            positive = false;
        } else {
            nlen = len;
            off = 0;
            positive = true;
        }
        
        // NaN
        if(nlen==3 && ((c=in.charAt(off))=='n'||c=='N') && ((c=in.charAt(off+1))=='a'||c=='A') && ((c=in.charAt(off+2))=='n'||c=='N'))
            return positive ? Double.MIN_VALUE : -Double.MIN_VALUE;
        // Infinity
        if(nlen==8 && ((c=in.charAt(off))=='i'||c=='I') && ((c=in.charAt(off+1))=='n'||c=='N') && ((c=in.charAt(off+2))=='f'||c=='F') && ((c=in.charAt(off+3))=='i'||c=='I') && ((c=in.charAt(off+4))=='n'||c=='N') && ((c=in.charAt(off+5))=='i'||c=='I') && ((c=in.charAt(off+6))=='t'||c=='T') && ((c=in.charAt(off+7))=='y'||c=='Y'))
            return positive ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        // inf
        if(nlen==3 && ((c=in.charAt(off))=='i'||c=='I') && ((c=in.charAt(off+1))=='n'||c=='N') && ((c=in.charAt(off+2))=='f'||c=='F'))
            return positive ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        
        double r = 0.0;
        
        // Integer part
        int o;
        // Stops at the first non-digit, leaving o on that character.
        for(o=off; nlen>0; nlen--, o++) {
            c = in.charAt(o);
            if(c<'0'||c>'9') break;
            r *= 10.0;
            r += c - '0';
        }
        // With no integer digits the input is an error unless a fractional digit follows, so ".5"
        // parses but "." does not.
        boolean error = o - off <= 0;
        
        // Fraction part
        if(nlen>0 && in.charAt(o)=='.') {
            o++;
            nlen--;
            // off is reused here to mark where the fraction digits start.
            off = o;
            double frac = 0.0;
            for(; nlen>0; nlen--, o++) {
                c = in.charAt(o);
                if(c<'0'||c>'9') break;
                frac *= 10.0;
                frac += c - '0';
            }
            
            int fractionDigits = o - off;
            if(fractionDigits > 0) {
                // frac holds the fraction digits as a whole number. For example, "1.25" gives frac
                // = 25 and fractionDigits = 2, so r = 1 + 0.01 * 25.
                r += powerOfTen(-fractionDigits) * frac;
                error = false;
            }
        }
        
        if(error)
            return Double.MIN_VALUE; // Error
        
        // Exponent part
        if(nlen>0 && ((c=in.charAt(o))=='e'||c=='E')) {
            o++;
            nlen--;
            // A trailing "e" with nothing after it skips this block, and the unscaled mantissa is
            // returned.
            if(nlen>0) {
                c = in.charAt(o);
                if(c=='+') {
                    o++;
                    nlen--;
                    // off is reused again, now as the exponent sign.
                    off = 1;
                } else if(c=='-') {
                    o++;
                    nlen--;
                    off = -1;
                } else
                    off = 1;
                
                int e = 0;
                for(; nlen>0; nlen--, o++) {
                    c = in.charAt(o);
                    if(c<'0'||c>'9') break;
                    e *= 10;
                    e += c - '0';
                }
                
                if(off == -1) e = -e;
                if(e > -300)
                    r *= powerOfTen(e);
                else {
                    // Splits very small scales into two factors, for example e = -320 becomes
                    // powerOfTen(-20) * 1.0e-300.
                    e += 300;
                    r = r * powerOfTen(e) * 1.0e-300;
                }
            }
        }
        
        // Any unread character left over makes the whole input an error.
        if(nlen>0)
            return Double.MIN_VALUE; // Error
        
       if(positive) return r;
        else return -r;
    }
}
