/*
 * Immutable value holding three ints, equal when all three fields match, with a hashCode that
 * agrees with equals; for example (0, 0, 0) hashes to 17·31³ = 506447.
 */
package core.tuples;

public final class IntTriple {

    public final int a;
    public final int b;
    public final int c;

    public IntTriple(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof IntTriple)) return false;

        IntTriple intTriple = (IntTriple) o;

        return a == intTriple.a && b == intTriple.b && c == intTriple.c;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + a;
        result = 31 * result + b;
        result = 31 * result + c;
        return result;
    }
}
