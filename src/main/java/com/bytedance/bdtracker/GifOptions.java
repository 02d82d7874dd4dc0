/*
 * Holds two Glide memory options for GIF decoding: the decode format, defaulting to
 * DecodeFormat.DEFAULT, and an animation-disabling flag that defaults to false.
 */
package com.bytedance.bdtracker;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
  public static final Option<DecodeFormat> decodeFormat =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  public static final Option<Boolean> disableAnimation =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
