// The stand-in server's console: enables the plug-in that plugin.yml names and does the server's part for each line read.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public final Server server = new Server();
    public final JavaPlugin plugin;
    public final Player player;
    public final Player other;

    public Console() throws ReflectiveOperationException {
        Bukkit.setServer(server);
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        player = new Player("player", new Location(server.getWorld(), 0, 0, 0, 0, 0));
        other = new Player("other", new Location(server.getWorld(), 1, 0, 0, 0, 0));
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                console.run(line.trim().split(" +"));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        console.plugin.onDisable();
    }

    public void run(String... words) {
        switch (words[0]) {
            case "tab" -> {
                PluginCommand command = plugin.getCommand(words[1]);
                System.out.println(command.getTabCompleter().onTabComplete(player, command, words[1], new String[] {""}));
            }
            case "click" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player,
                    Action.valueOf(words.length > 1 ? words[1] : "RIGHT_CLICK_AIR")));
            case "shoot" -> {
                ItemStack bow = player.getInventory().getItemInMainHand();
                if (bow.getType() != Material.BOW) {
                    System.out.println("no bow in hand");
                    return;
                }
                Arrow arrow = player.getWorld().spawn(player.getEyeLocation(), Arrow.class);
                arrow.setShooter(player);
                // Always full speed 3, as from a fully drawn bow; a server scales it by draw
                // force.
                arrow.setVelocity(player.getEyeLocation().getDirection().multiply(3));
                server.getPluginManager().callEvent(new EntityShootBowEvent(player, bow, arrow));
                System.out.println("arrow damage " + arrow.getDamage() + ", speed " + arrow.getVelocity().length());
            }
            case "hit" -> System.out.println("final damage " + damage(other, player, Double.parseDouble(words[1])));
            case "arrows" -> {
                for (Entity arrow : new ArrayList<>(server.getWorld().getEntities())) {
                    if (arrow instanceof Arrow && arrow.isValid() && !arrow.isOnGround()) {
                        System.out.println("final damage " + damage(arrow, other, Double.parseDouble(words[1])));
                        arrow.remove();
                    }
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    server.getScheduler().tick();
                }
            }
            default -> {
                CommandSender sender = words[0].startsWith("/") ? player : message -> System.out.println("console: " + message);
                String label = words[0].substring(words[0].startsWith("/") ? 1 : 0);
                PluginCommand command = plugin.getCommand(label);
                if (command == null) {
                    System.out.println("Unknown command");
                } else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
                    sender.sendMessage(command.getUsage());
                }
            }
        }
    }

    /**
     * Nothing is hurt: the event's damage is only returned, and Player here keeps no health.
     */
    public double damage(Entity damager, Entity entity, double amount) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, entity, amount);
        server.getPluginManager().callEvent(event);
        return event.getDamage();
    }
}
