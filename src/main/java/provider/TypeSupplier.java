package provider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Creates ItemProvider's type id list: a new empty mutable list each time.
 */
public final class TypeSupplier implements Function0<List<Integer>> {
    public static final TypeSupplier INSTANCE = new TypeSupplier();

    @Override
    public List<Integer> invoke() {
        return new ArrayList<>();
    }
}
