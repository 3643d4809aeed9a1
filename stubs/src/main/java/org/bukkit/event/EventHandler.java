// Stand-in for the Bukkit API's event handler mark.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler { EventPriority priority() default EventPriority.NORMAL; }
