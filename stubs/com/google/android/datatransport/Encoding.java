// Stand-in for Google datatransport's Encoding: equal by name.
package com.google.android.datatransport;

public final class Encoding {
    public final String name;

    /**
     * Public here; datatransport makes an Encoding only through Encoding.of.
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && name.equals(((Encoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
