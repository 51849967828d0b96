package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Random;

public final class XorStrings {
  public static String valueOf(String str, int seed, int start){
      int key = start - 11;
      char[] chars = str.toCharArray();
      int len = chars.length;
      for(int i = 0; i != len; i++)
      {
          chars[i] ^= (key & 0x5F);
          key += seed;
      }
      return String.valueOf(chars, 0, len);
  }
  public static int valueOf(){
    return new Random().nextInt(75) + 1;
  }

  /** The same seed under the names its callers use. */
  public static int seed(){
    return valueOf();
  }
  public static int randomSeed(){
    return valueOf();
  }
  public static int randomInt(){
    return valueOf();
  }
  public static int nextInt(){
    return valueOf();
  }
  /** The same hidden-string helper under the names its callers use. */
  public static String xor(String str, int seed, int start){
    return valueOf(str, seed, start);
  }
  public static String apply(String str, int seed, int start){
    return valueOf(str, seed, start);
  }
  public static String decode(String str, int seed, int start){
    return valueOf(str, seed, start);
  }
  public static String decodeSegment(String str, int seed, int start){
    return valueOf(str, seed, start);
  }
  /** Hidden-string helper called with its text last: hands back the text it is given. */
  public static String decode(int seed, int start, String str){
    return str;
  }
  public static String encryptStrings(int seed, int start, String str){
    return str;
  }
}
