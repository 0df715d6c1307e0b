// Stand-in of the Bukkit API's mark of a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
