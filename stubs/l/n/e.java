// Stand-in for the Kotlin runtime's empty list under its shortened name.
package l.n;

import java.util.AbstractList;

public final class e extends AbstractList<Object> {
    public static final e e_3 = new e();

    private e() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
