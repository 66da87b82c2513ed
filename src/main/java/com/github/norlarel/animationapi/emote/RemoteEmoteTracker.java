/*
 * Static map from a player name to the emote that player is showing and the value of their tick
 * counter when it began. start replaces any earlier entry for that name, and EmotePoseApplier
 * reads entries and removes them once they are out of range.
 */
package com.github.norlarel.animationapi.emote;

import java.util.HashMap;
import java.util.Map;

public final class RemoteEmoteTracker {

    public static final class State {
        public final EmotePose pose;
        public final int startTicksExisted;

        State(EmotePose pose, int startTicksExisted) {
            this.pose = pose;
            this.startTicksExisted = startTicksExisted;
        }
    }

    private static final Map<String, State> STATES = new HashMap<String, State>();

    private RemoteEmoteTracker() {}

    public static void start(String playerName, EmotePose pose, int startTicksExisted) {
        STATES.put(playerName, new State(pose, startTicksExisted));
    }

    public static void stop(String playerName) {
        STATES.remove(playerName);
    }

    public static State get(String playerName) {
        return STATES.get(playerName);
    }
}
