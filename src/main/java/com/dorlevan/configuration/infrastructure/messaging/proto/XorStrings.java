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
}
