// Stand-in for the ad SDK's ad request: ad services are not rebuilt here.
package com.google.ads;

public class AdRequest {
}
