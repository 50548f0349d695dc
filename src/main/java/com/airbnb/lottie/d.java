package com.airbnb.lottie;

/** Lottie's composition under the short name {@code unnamed.PathKeyframe} takes. */
public class d extends LottieComposition {
}
