/*
 * Checks the third-person action poses on the local player's drawn model: a running lean that
 * sneaking increases, a bow draw that builds over ticks, and an eating or drinking arm turn.
 * Registering thirdPersonActions as false turns all of them off.
 */
package com.github.norlarel.animationapi;

import static org.junit.Assert.assertEquals;

import com.github.norlarel.guiapi.settings.ModSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class ThirdPersonTest {

    private static ModelBiped draw() throws Exception {
        Game.mc.field_71460_t.renderFrame(0.0F);
        return Game.model(EntityClientPlayerMP.class);
    }

    @Test
    public void runningBowAndEatingOrDrinkingPoseTheModelUnlessToggledOff() throws Exception {
        Minecraft mc = Game.start();
        EntityClientPlayerMP player = mc.field_71439_g;
        player.field_70159_w = 0.1;
        // X motion 0.1 tilts field_78115_e by 0.18. With sneaking, the tilt is 0.5.
        assertEquals(0.18F, draw().field_78115_e.field_78795_f, 1e-6F);
        player.sneaking = true;
        assertEquals(0.5F, draw().field_78115_e.field_78795_f, 1e-6F);
        player.sneaking = false;
        player.field_70159_w = 0;

        player.heldItem = new ItemStack(new ItemBow());
        player.useHeldItem();
        // The bow pose is 0 right at the start of use and −0.035 after ten ticks.
        assertEquals(0.0F, draw().field_78115_e.field_78795_f, 0);
        Game.ticks(10);
        assertEquals(-0.035F, draw().field_78115_e.field_78795_f, 1e-6F);

        // Eating and drinking each give −0.075 on field_78112_f after two ticks of use.
        for (EnumAction action : new EnumAction[] { EnumAction.eat, EnumAction.drink }) {
            player.heldItem = new ItemStack(new Item(32, action));
            player.useHeldItem();
            Game.ticks(2);
            assertEquals(-0.075F, draw().field_78112_f.field_78796_g, 1e-6F);
        }

        // With the toggle false, both the use pose and the running lean read exactly 0.
        ModSettings.registerToggle("animationapi.thirdPersonActions", "off", false);
        assertEquals(0.0F, draw().field_78112_f.field_78796_g, 0);
        player.field_70159_w = 0.1;
        assertEquals(0.0F, draw().field_78115_e.field_78795_f, 0);
    }
}
