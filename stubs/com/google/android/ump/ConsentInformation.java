// Stand-in for Google UMP's ConsentInformation; only the type is used.
package com.google.android.ump;

public class ConsentInformation {
}
