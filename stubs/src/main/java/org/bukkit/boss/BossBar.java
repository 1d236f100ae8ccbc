// Bukkit API stand-in.
package org.bukkit.boss;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class BossBar {
    private final String title;
    private final BarColor color;
    private final List<Player> players = new ArrayList<>();
    private double progress = 1;

    public BossBar(String title, BarColor color) {
        this.title = title;
        this.color = color;
    }

    public double getProgress() { return progress; }

    public void setProgress(double progress) {
        if (progress < 0 || progress > 1) {
            throw new IllegalArgumentException("progress " + progress);
        }
        this.progress = progress;
        System.out.println("bar " + title + " progress " + progress);
    }

    /**
     * Live list; Bukkit returns an unmodifiable copy.
     */
    public List<Player> getPlayers() { return players; }

    public void addPlayer(Player player) {
        players.add(player);
        System.out.println(player.getName() + ": bar shown " + title + " " + color);
    }

    public void removeAll() {
        players.clear();
        System.out.println("bar " + title + " removed");
    }
}
