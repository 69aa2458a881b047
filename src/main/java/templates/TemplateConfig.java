package templates;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Resume templates that a user without a subscription may use: the first four.
 */
public final class TemplateConfig {
    public static final HashSet<Integer> freeTemplateIds = new HashSet<>(Arrays.asList(1, 2, 3, 4));
}
