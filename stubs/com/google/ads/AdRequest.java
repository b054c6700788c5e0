// Stand-in for the ad SDK's request, not the SDK itself: it asks for nothing.
package com.google.ads;

/**
 * Has no members, unlike the SDK's request with its options.
 */
public class AdRequest {
}
