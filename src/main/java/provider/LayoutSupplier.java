package provider;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Creates ItemProvider's layout id list: a new empty mutable list each time.
 */
public final class LayoutSupplier implements Function0<List<Integer>> {
    public static final LayoutSupplier INSTANCE = new LayoutSupplier();

    @Override
    public List<Integer> invoke() {
        return new ArrayList<>();
    }
}
