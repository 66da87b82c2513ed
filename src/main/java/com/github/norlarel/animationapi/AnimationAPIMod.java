/*
 * Client-only entry point that wires emote playback and hand animations into the game. In preInit
 * it loads the hands config and reads the emote key bindings from animationapi_emotes.cfg, which
 * sits in the same directory as the suggested config file. In init it replaces the player
 * renderer, registers the emote tick handler for the client, installs the hands item renderer and
 * then registers the toggles.
 */
package com.github.norlarel.animationapi;

import com.github.norlarel.animationapi.emote.EmotePlayerRenderer;
import com.github.norlarel.animationapi.emote.EmoteTickHandler;
import com.github.norlarel.animationapi.emote.network.ClientPacketHandler;
import com.github.norlarel.animationapi.hands.AnimationHandsConfig;
import com.github.norlarel.animationapi.hands.AnimationHandsItemRenderer;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * AnimationAPI — клиентские анимации игроков: эмоции через пакеты
 * и анимации рук.
 */
@SideOnly(Side.CLIENT)
@NetworkMod(
    channels = { AnimationAPIMod.CHANNEL },
    packetHandler = ClientPacketHandler.class,
    clientSideRequired = true,
    serverSideRequired = false)
@Mod(modid = AnimationAPIMod.MODID, name = AnimationAPIMod.NAME, version = AnimationAPIMod.VERSION)
public class AnimationAPIMod {

    public static final String MODID = "animationapi";
    public static final String NAME = "AnimationAPI";
    public static final String VERSION = "0.1.0";
    // Same string serves as the network channel declared in @NetworkMod, whose packets
    // ClientPacketHandler handles.
    public static final String CHANNEL = "aapi";

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // конфиг AnimationHands
        AnimationHandsConfig.load(event.getSuggestedConfigurationFile());
        // animationapi_emotes.cfg — маппинг LWJGL-кодов клавиш на эмоции
        AnimationAPISettings.loadEmoteKeys(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // A repeated call does nothing because install keeps an installed flag; EntityPlayer and
        // its client subclasses all map to one renderer.
        EmotePlayerRenderer.install();
        TickRegistry.registerTickHandler(new EmoteTickHandler(), Side.CLIENT);
        AnimationHandsItemRenderer.install();
        // переключатели в ModSettings
        AnimationAPISettings.register();
    }
}
