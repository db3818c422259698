/*
 * Generates recipe files for the mod. The overridden build method emits paired smelting and
 * blasting recipes that melt shields into a base material, two smithing upgrades from diamond to
 * netherite tier, shaped grids for most shields, and shapeless recipes for the slime shield, the
 * full Nether's Embrace and two bottles. Every recipe goes into the consumer passed in. The static
 * helpers at the bottom forward to one shared cooking helper with a serializer and a suffix, or
 * build a smithing transform. The item lists are static and call get() when the class initializes,
 * so this class must not load before ModItems has registered its entries.
 */
package net.dortario.shieldsofexistence.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.dortario.shieldsofexistence.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeGenerator extends RecipeProvider implements IConditionBuilder
{
    /**
     * Each list feeds one output, named by the group strings below. The wooden buckler and wooden
     * greatshield are in none of the five lists, so they have no cooking recipe at all.
     */
    public static final List<ItemLike> IRON_SMELTABLES = List.of(
            ModItems.IRON_BUCKLER.get(), ModItems.IRON_GREATSHIELD.get(), ModItems.SLIME_SHIELD.get(),
            ModItems.CIRCLE_SHIELD.get(), ModItems.HEATER_SHIELD.get());
    public static final List<ItemLike> GOLD_SMELTABLES = List.of(
            ModItems.GOLDEN_BUCKLER.get(), ModItems.GOLDEN_GREATSHIELD.get());
    public static final List<ItemLike> DIAMOND_SMELTABLES = List.of(
            ModItems.DIAMOND_BUCKLER.get(), ModItems.DIAMOND_GREATSHIELD.get());
    /**
     * Mixes the netherite-tier upgrades with most special shields, so each of them, including all
     * three Nether's Embrace variants, melts into the same output for 1.6 experience.
     */
    public static final List<ItemLike> NETHERITE_SMELTABLES = List.of(
            ModItems.NETHERITE_BUCKLER.get(), ModItems.NETHERITE_GREATSHIELD.get(),
            ModItems.NETHERS_EMBRACE.get(), ModItems.NETHERS_EMBRACE_WEAK.get(), ModItems.NETHERS_EMBRACE_REDUX.get(),
            ModItems.SUNLIGHT_SHIELD.get(), ModItems.MOONLIGHT_SHIELD.get(), ModItems.WINTERS_HOWL.get(),
            ModItems.KIRITORI.get(), ModItems.DISPOSITION.get());
    /**
     * A single-element list, since the cooking helpers take a list even for one input.
     */
    public static final List<ItemLike> HEART_OF_THE_SEA_SMELTABLES = List.of(
            ModItems.CETO.get());

    public ModRecipeGenerator(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // Each material is emitted twice with the same experience: the smelting helper at 400
        // ticks and the blasting helper at 200. At 20 ticks per second that is 20 s against 10 s,
        // so the blasting route is always twice as fast.
        m_246272_(consumer, IRON_SMELTABLES, RecipeCategory.MISC, Items.f_42749_, 0.7F, 400, "iron_nuggets");
        m_245412_(consumer, IRON_SMELTABLES, RecipeCategory.MISC, Items.f_42749_, 0.7F, 200, "iron_nuggets");
        // Experience rises with the tier: 0.7 for iron, 1.0 for gold, 1.3 for diamond and 1.6 for
        // netherite and heart of the sea.
        m_246272_(consumer, GOLD_SMELTABLES, RecipeCategory.MISC, Items.f_42587_, 1.0F, 400, "gold_nuggets");
        m_245412_(consumer, GOLD_SMELTABLES, RecipeCategory.MISC, Items.f_42587_, 1.0F, 200, "gold_nuggets");
        m_246272_(consumer, DIAMOND_SMELTABLES, RecipeCategory.MISC, Items.f_42415_, 1.3F, 400, "diamonds");
        m_245412_(consumer, DIAMOND_SMELTABLES, RecipeCategory.MISC, Items.f_42415_, 1.3F, 200, "diamonds");
        m_246272_(consumer, NETHERITE_SMELTABLES, RecipeCategory.MISC, Items.f_42419_, 1.6F, 400, "netherite_scraps");
        m_245412_(consumer, NETHERITE_SMELTABLES, RecipeCategory.MISC, Items.f_42419_, 1.6F, 200, "netherite_scraps");
        m_246272_(consumer, HEART_OF_THE_SEA_SMELTABLES, RecipeCategory.MISC, Items.f_42716_, 1.6F, 400, "heart_of_the_sea");
        m_245412_(consumer, HEART_OF_THE_SEA_SMELTABLES, RecipeCategory.MISC, Items.f_42716_, 1.6F, 200, "heart_of_the_sea");

        // Only the buckler and the greatshield have this upgrade route. Both also have direct grid
        // recipes further down, so the netherite versions can be made either way.
        m_246630_(consumer, ModItems.DIAMOND_BUCKLER.get(), RecipeCategory.MISC, ModItems.NETHERITE_BUCKLER.get());
        m_246630_(consumer, ModItems.DIAMOND_GREATSHIELD.get(), RecipeCategory.MISC, ModItems.NETHERITE_GREATSHIELD.get());

        // Plus-shaped grid: four 'I' at the top, left, right and bottom around one 'X' in the
        // center, with the corners empty. Here 'I' is bound to an item tag, so any member of it
        // fits, while the metal bucklers below bind 'I' to one item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.WOODEN_BUCKLER.get())
                .m_126127_('X', Items.f_42398_).m_206416_('I', ItemTags.f_13168_)
                .m_126130_(" I ")
                .m_126130_("IXI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42398_), m_125977_(Items.f_42398_))
                .m_176498_(consumer);
        // Same plus shape and the same 'X' center item as the wooden buckler; only the 'I' item
        // changes from one tier to the next.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.IRON_BUCKLER.get())
                .m_126127_('X', Items.f_42398_).m_126127_('I', Items.f_42416_)
                .m_126130_(" I ")
                .m_126130_("IXI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.GOLDEN_BUCKLER.get())
                .m_126127_('X', Items.f_42398_).m_126127_('I', Items.f_42417_)
                .m_126130_(" I ")
                .m_126130_("IXI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.DIAMOND_BUCKLER.get())
                .m_126127_('X', Items.f_42398_).m_126127_('I', Items.f_42415_)
                .m_126130_(" I ")
                .m_126130_("IXI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NETHERITE_BUCKLER.get())
                .m_126127_('X', Items.f_42398_).m_126127_('I', Items.f_42418_)
                .m_126130_(" I ")
                .m_126130_("IXI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);

        // Greatshield layout: six 'I' (the top corners, the whole middle row and the bottom
        // center) plus one 'X' at the top center, seven items in all. In the wooden version, 'X'
        // is the tag-bound key.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.WOODEN_GREATSHIELD.get())
                .m_206416_('X', ItemTags.f_13182_).m_126127_('I', Items.f_42454_)
                .m_126130_("IXI")
                .m_126130_("III")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42454_), m_125977_(Items.f_42454_))
                .m_176498_(consumer);
        // The metal greatshields keep the layout, give each tier its own 'X', and reuse the 'I'
        // item of the same-tier buckler.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.IRON_GREATSHIELD.get())
                .m_126127_('X', Items.f_41913_).m_126127_('I', Items.f_42416_)
                .m_126130_("IXI")
                .m_126130_("III")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.GOLDEN_GREATSHIELD.get())
                .m_126127_('X', Items.f_41912_).m_126127_('I', Items.f_42417_)
                .m_126130_("IXI")
                .m_126130_("III")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42417_), m_125977_(Items.f_42417_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.DIAMOND_GREATSHIELD.get())
                .m_126127_('X', Items.f_41959_).m_126127_('I', Items.f_42415_)
                .m_126130_("IXI")
                .m_126130_("III")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42415_), m_125977_(Items.f_42415_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NETHERITE_GREATSHIELD.get())
                .m_126127_('X', Items.f_42791_).m_126127_('I', Items.f_42418_)
                .m_126130_("IXI")
                .m_126130_("III")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);

        // A ring of eight tag-matched 'I' around one 'L' in the center.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.CIRCLE_SHIELD.get())
                .m_126127_('L', Items.f_42416_).m_206416_('I', ItemTags.f_13168_)
                .m_126130_("III")
                .m_126130_("ILI")
                .m_126130_("III")
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(consumer);
        // Like the circle shield but with the bottom corners empty, so it needs six 'I' instead of
        // eight.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.HEATER_SHIELD.get())
                .m_126127_('L', Items.f_42416_).m_206416_('I', ItemTags.f_13168_)
                .m_126130_("III")
                .m_126130_("ILI")
                .m_126130_(" I ")
                .m_126132_(m_176602_(Items.f_42416_), m_125977_(Items.f_42416_))
                .m_176498_(consumer);

        // Sunlight, moonlight and the weak Nether's Embrace share one layout: 'I' in the four
        // corners, 'L' on the four edge centers and 'X' in the middle. They also share the 'I' and
        // 'X' items, so only 'L' tells the three apart.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.SUNLIGHT_SHIELD.get())
                .m_126127_('L', Items.f_42206_).m_126127_('I', Items.f_42418_).m_126127_('X', Items.f_42415_)
                .m_126130_("ILI")
                .m_126130_("LXL")
                .m_126130_("ILI")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.MOONLIGHT_SHIELD.get())
                .m_126127_('L', Items.f_41950_).m_126127_('I', Items.f_42418_).m_126127_('X', Items.f_42415_)
                .m_126130_("ILI")
                .m_126130_("LXL")
                .m_126130_("ILI")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);
        // Only the weak variant is made on the grid. The full Nether's Embrace comes from the
        // shapeless recipe below, which uses this one up.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.NETHERS_EMBRACE_WEAK.get())
                .m_126127_('L', Items.f_42419_).m_126127_('I', Items.f_42418_).m_126127_('X', Items.f_42415_)
                .m_126130_("ILI")
                .m_126130_("LXL")
                .m_126130_("ILI")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);
        // Six 'I' fill the left and right columns, 'L' sits at the top and bottom centers and 'X'
        // in the middle. The 'X' item is the same one the shield melts back into through
        // HEART_OF_THE_SEA_SMELTABLES.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.CETO.get())
                .m_126127_('L', Items.f_42695_).m_126127_('I', Items.f_42500_).m_126127_('X', Items.f_42716_)
                .m_126130_("ILI")
                .m_126130_("IXI")
                .m_126130_("ILI")
                .m_126132_(m_176602_(Items.f_42716_), m_125977_(Items.f_42716_))
                .m_176498_(consumer);
        // Four 'I' in the outer columns of the top two rows and three 'X' down the middle column,
        // with the bottom corners empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ModItems.WINTERS_HOWL.get())
                .m_126127_('X', Items.f_42363_).m_126127_('I', Items.f_42418_)
                .m_126130_("IXI")
                .m_126130_("IXI")
                .m_126130_(" X ")
                .m_126132_(m_176602_(Items.f_42418_), m_125977_(Items.f_42418_))
                .m_176498_(consumer);

        // Shapeless, so the two ingredients can sit in any two slots of the grid.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, ModItems.SLIME_SHIELD.get())
                .m_126209_(Items.f_42740_)
                .m_126209_(Items.f_42204_)
                .m_126132_(m_176602_(Items.f_42740_), m_125977_(Items.f_42740_))
                .m_176498_(consumer);
        // Needs an already crafted NETHERS_EMBRACE_WEAK plus one more item, so the full shield
        // always goes through the weak one first.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.COMBAT, ModItems.NETHERS_EMBRACE.get())
                .m_126209_(ModItems.NETHERS_EMBRACE_WEAK.get())
                .m_126209_(Items.f_42686_)
                .m_126132_(m_176602_(ModItems.NETHERS_EMBRACE_WEAK.get()), m_125977_(ModItems.NETHERS_EMBRACE_WEAK.get()))
                .m_176498_(consumer);

        // Both bottle recipes use the same second ingredient and are filed under MISC, like the
        // cooking recipes, rather than COMBAT.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.LAVA_BOTTLE.get())
                .m_126209_(Items.f_42448_)
                .m_126209_(Items.f_42590_)
                .m_126132_(m_176602_(Items.f_42448_), m_125977_(Items.f_42448_))
                .m_176498_(consumer);
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ICE_BOTTLE.get())
                .m_126209_(Items.f_41980_)
                .m_126209_(Items.f_42590_)
                .m_126132_(m_176602_(Items.f_41980_), m_125977_(Items.f_41980_))
                .m_176498_(consumer);
    }

    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        // Passes every argument on unchanged, adding serializer f_44091_ and the suffix
        // "_from_smelting". Cooking time and experience come only from the caller.
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_smelting");
    }

    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        // The same as the helper above except for serializer f_44092_ and the suffix
        // "_from_blasting". The two differ in nothing else, so keep them in step when changing
        // either one.
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    // Smithing-table upgrade: template + ingredient item + netherite ingot -> result item
    protected static void m_246630_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, Item pIngredientItem, RecipeCategory pCategory, Item pResultItem) {
        // Each of the three ingredients matches exactly one item. The unlock criterion is named
        // "has_netherite_ingot", and the recipe is saved under a string built from the result item
        // plus "_smithing". Two upgrades with the same result would therefore share one id.
        SmithingTransformRecipeBuilder.m_266555_(Ingredient.m_43929_(Items.f_265918_), Ingredient.m_43929_(pIngredientItem), Ingredient.m_43929_(Items.f_42418_), pCategory, pResultItem).m_266439_("has_netherite_ingot", m_125977_(Items.f_42418_)).m_266260_(pFinishedRecipeConsumer, m_176632_(pResultItem) + "_smithing");
    }
}
