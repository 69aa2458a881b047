// Stand-in for the Google Mobile Ads internal service holder: a singleton whose field c is the URL opener.
package u4;

import y4.f0_2;

public class j_2 {
    public static final j_2 C = new j_2();

    public final f0_2 c = new f0_2();
}
