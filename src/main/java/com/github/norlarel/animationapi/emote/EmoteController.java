package com.github.norlarel.animationapi.emote;

import com.github.norlarel.animationapi.emote.network.ClientPacketHelper;

/**
 * Клиентское состояние проигрывания эмоции.
 *
 * Таймер в тиках обнуляется в {@link #start(EmotePose)} и {@link #cancel()}.
 * {@link #tick()} вызывается каждый клиентский тик и останавливает эмоцию
 * по истечении duration позы.
 */
public final class EmoteController {

    private EmoteController() { }

    /** Текущая играемая поза, {@code null} если ничего. */
    private static EmotePose current = null;
    /** Сколько клиент-тиков уже прошло от старта позы. */
    private static int elapsedTicks = 0;

    /** Запустить эмоцию, шлёт пакет START и заводит локальный таймер. */
    public static void start(EmotePose pose) {
        // This replaces any playing pose without sending STOP for it first.
        current = pose;
        elapsedTicks = 0;
        ClientPacketHelper.sendStart(pose);
    }

    /** Прервать текущую эмоцию, шлёт пакет STOP и обнуляет таймер. */
    public static void cancel() {
        // Cancelling while idle sends no packet.
        if (current == null) return;
        current = null;
        elapsedTicks = 0;
        ClientPacketHelper.sendStop();
    }

    public static boolean isPlaying() { return current != null; }

    public static EmotePose getCurrent() { return current; }

    /**
     * Увеличивает таймер; по истечении duration позы вызывает
     * {@link #cancel()}, который шлёт STOP.
     */
    public static void tick() {
        if (current == null) return;
        elapsedTicks++;
        // The check uses a strict comparison, so a pose with duration 20 is cancelled on the 21st
        // tick() call after start.
        if (elapsedTicks > current.duration) {
            cancel();
        }
    }

    /** Тики, прошедшие с момента {@link #start(EmotePose)}. */
    public static int getElapsedTicks() { return elapsedTicks; }
}
