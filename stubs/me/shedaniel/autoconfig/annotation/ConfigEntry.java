// Stand-in for AutoConfig's entry annotations, read by its screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConfigEntry {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Category {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface BoundedDiscrete {
        long min();
        long max();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface ColorPicker {}

    interface Gui {
        /**
         * Has no count, unlike AutoConfig's Tooltip, which allows several lines.
         */
        @Retention(RetentionPolicy.RUNTIME)
        @interface Tooltip {}
    }
}
