// Stand-in for a Google Mobile Ads internal (the ad-inspector/debug dialog owner); only passed to listeners.
package y4;

public class j_2 {
}
