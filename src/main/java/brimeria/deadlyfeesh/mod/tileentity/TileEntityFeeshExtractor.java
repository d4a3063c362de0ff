/*
 * Runs a fuel-burning machine with four slots: slot 0 holds essence fuel, slots 1 and 2 hold the
 * two recipe inputs, and slot 3 receives the result. Each update call counts burnTime down. When
 * field_72995_K is false it also relights from slot 0 once the fire is out and canSmelt finds a
 * recipe, advances cookTime while burning, and calls smeltItem when cookTime reaches furnaceSpeed.
 * The sided-access methods limit automation by face. The NBT methods save and restore the three
 * timers and every non-null slot.
 */
package brimeria.deadlyfeesh.mod.tileentity;

import brimeria.deadlyfeesh.mod.DeadlyFeesh;
import brimeria.deadlyfeesh.mod.blocks.BlockFeeshExtractor;
import brimeria.deadlyfeesh.mod.handler.FeeshExtractorRecipes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityFeeshExtractor extends TileEntity implements ISidedInventory {
	
	private String localizedName;
	public void setGuiDisplayName(String displayName) {
		this.localizedName = displayName;
	}
	
	@Override
	public String func_145825_b() {
		// Shows the name given through setGuiDisplayName, or the fixed container key when that
		// name is null or empty.
		return func_145818_k_() ? this.localizedName : "container.feeshExtractor";
	}
	
	@Override
	public boolean func_145818_k_() {
		return this.localizedName != null && this.localizedName.length() > 0;
	}
	
	// 0: Feesh essence input
	// 1: Input slot 1
	// 2: Input slot 2
	// 3: Output slot
	private ItemStack[] slots = new ItemStack[4];
	
	@Override
	public int func_70302_i_() {
		return this.slots.length;
	}
	
	@Override
	public ItemStack func_70301_a(int slot) {
		return this.slots[slot];
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		// Takes up to amount items from the slot. If the stack holds no more than amount, the
		// whole stack is returned and the slot emptied; otherwise a split is returned, and the
		// slot is cleared if nothing remains. For example, 10 items with amount 4 returns 4 and
		// leaves 6.
		if(this.slots[slot] != null) {
			ItemStack itemStack;
			if(this.slots[slot].field_77994_a <= amount) {
				itemStack = this.slots[slot];
				this.slots[slot] = null;
				return itemStack;
			}
			else {
				itemStack = this.slots[slot].func_77979_a(amount);
				if(this.slots[slot].field_77994_a == 0) this.slots[slot] = null;
				return itemStack;
			}
		}
		else return null;
	}
	
	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot and returns its whole stack, whatever the count.
		if(this.slots[slot] != null) {
			ItemStack itemStack = this.slots[slot];
			this.slots[slot] = null;
			return itemStack;
		}
		else return null;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack itemStack) {
		// The given stack object itself is stored, so capping its count below also changes the
		// caller's stack.
		this.slots[slot] = itemStack;
		// If the stack size of the item is bigger than the max, set it to make it the max
		if(itemStack != null && itemStack.field_77994_a > this.func_70297_j_())
			itemStack.field_77994_a = this.func_70297_j_();
	}
	
	@Override
	public int func_70297_j_() {
		return 64;
	}
	
	public boolean func_70300_a(EntityPlayer player) {
		// Usable only while this object is still the tile entity at its own position, and only
		// while the player's value measured to the block centre, offset by 0.5 on each axis, is at
		// most 64.
		if(this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) return false;
		return player.func_70092_e(this.field_145851_c + 0.5, this.field_145848_d + 0.5, this.field_145849_e + 0.5) <= 64;
	}
	
	@Override
	public void func_70295_k_() {}
	
	@Override
	public void func_70305_f() {}
	
	public static boolean isItemFuel(ItemStack itemStack) {
		if(itemStack.func_77973_b() == DeadlyFeesh.itemFeeshEssence) return true;
		else if(itemStack.func_77973_b() == DeadlyFeesh.itemFeeshEssenceStrong) return true;
		else return false;
	}
	
	/**
	 * Returns burn ticks per fuel item: 200 for plain essence, 800 for strong, and 0 for an empty
	 * slot or any other item. A 0 here keeps the update loop from lighting.
	 */
	public static int getItemBurnTime(ItemStack itemStack) {
		if(itemStack == null) return 0;
		else {
			Item item = itemStack.func_77973_b();
			if(item == DeadlyFeesh.itemFeeshEssence) return 200;
			else if(item == DeadlyFeesh.itemFeeshEssenceStrong) return 800;
			else return 0;
		}
	}
	
	public int burnTime;
	public int currentItemBurnTime;
	public int cookTime;
	/**
	 * Gives the burning updates needed for one result. With plain essence at 200 each, one result
	 * costs four essence; with strong essence it costs one.
	 */
	public int furnaceSpeed = 800;
	
	public int getFuelRemainingScaled(int scale) {
		// Falls back to 200 when no fuel has been lit yet, so the division never uses zero; this
		// also writes the field. For example, burnTime 100 with scale 14 gives 100*14/200 = 7.
		if(this.currentItemBurnTime == 0) this.currentItemBurnTime = 200;
		return this.burnTime * scale / this.currentItemBurnTime;
	}
	
	public int getCookingProgressScaled(int scale) {
		// For example, cookTime 400 of 800 with scale 24 yields 12.
		return this.cookTime * scale / this.furnaceSpeed;
	}
	
	public boolean isBurning() {
		return this.burnTime > 0;
	}
	
	public boolean canSmelt() {
		// Needs both inputs and a recipe for the pair. The output must be empty or hold an equal
		// item whose count is below 64 and its own max stack; failing that, the count is compared
		// with the result's max stack.
		if(this.slots[1] == null || this.slots[2] == null) return false;
		else {
			ItemStack itemStack = FeeshExtractorRecipes.getExtractorResult(this.slots[1].func_77973_b(), this.slots[2]);
			if(itemStack == null) return false;
			if(this.slots[3] == null) return true;
			if(!this.slots[3].func_77969_a(itemStack)) return false;
			if(this.slots[3].field_77994_a < this.func_70297_j_() && this.slots[3].field_77994_a < this.slots[3].func_77976_d()) return true;
			return this.slots[3].field_77994_a < itemStack.func_77976_d();
		}
	}
	
	private void smeltItem() {
		if(this.canSmelt()) {
			ItemStack itemStack = FeeshExtractorRecipes.getExtractorResult(this.slots[1].func_77973_b(), this.slots[2]);
			
			// The output gets a copy of the result when empty; otherwise the result's full count
			// is added, which may be more than one.
			if(this.slots[3] == null) this.slots[3] = itemStack.func_77946_l();
			else if(this.slots[3].func_77969_a(itemStack)) this.slots[3].field_77994_a += itemStack.field_77994_a;
			
			// Each input slot then loses one item and is cleared when it runs out. For example,
			// inputs of 3 and 1 leave 2 and an empty slot.
			for(int i = 1; i < 3; ++i) {
				if(this.slots[i].field_77994_a <= 0) {
					this.slots[i] = new ItemStack(this.slots[i].func_77973_b().func_77664_n());
				}
				else {
					this.slots[i].field_77994_a--;
				}
				if(this.slots[i].field_77994_a <= 0) this.slots[i] = null;
			}
		}
	}
	
	@Override
	public void func_145845_h() {
		// Taken before the decrement, so a fire that goes out during this call is caught below and
		// the block state switched.
		boolean wasBurning = this.burnTime > 0;
		boolean needsUpdate = false;
		if(this.isBurning()) --this.burnTime;
		
		// Fuel use, cooking and block changes happen only when field_72995_K is false; the
		// countdown above runs either way.
		if(!this.field_145850_b.field_72995_K) {
			if(this.burnTime == 0 && this.canSmelt()) {
				// Relights only when the fire is out and a recipe can run, so fuel is not used
				// while idle. currentItemBurnTime keeps the full duration as the gauge's
				// denominator.
				this.currentItemBurnTime = this.burnTime = getItemBurnTime(this.slots[0]);
				
				if(this.isBurning()) {
					needsUpdate = true;
					if(this.slots[0] != null) {
						--this.slots[0].field_77994_a;
						
						// When the last fuel item is used, the slot takes whatever
						// getContainerItem returns instead of going empty.
						if(this.slots[0].field_77994_a == 0) this.slots[0] = this.slots[0].func_77973_b().getContainerItem(this.slots[0]);
					}
				}
			}
			
			// cookTime resets whenever burning stops or the recipe can no longer run, so partial
			// progress is lost rather than paused.
			if(this.isBurning() && this.canSmelt()) {
				++this.cookTime;
				if(this.cookTime == this.furnaceSpeed) {
					this.cookTime = 0;
					this.smeltItem();
					needsUpdate = true;
				}
			}
			else this.cookTime = 0;
			if(wasBurning != this.isBurning()) {
				needsUpdate = true;
				BlockFeeshExtractor.updateFeeshExtractorBlockState(this.burnTime > 0, this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);
			}
		}
		
		// Calls func_70296_d only when fuel was taken, a result was made or the lit state changed.
		if(needsUpdate) this.func_70296_d();
	}
	
	/**
	 * Insertion into slot 3 is never allowed, slot 0 accepts only the two essence items, and slots
	 * 1 and 2 accept anything.
	 */
	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		// Slot 3 is for the output
		return slot == 3 ? false: (slot == 0 ? isItemFuel(itemStack) : true);
	}
	
	/**
	 * Side 0 exposes the output, side 1 the two inputs, and every other side the fuel slot.
	 */
	private static final int[] slots_top = new int[] {1, 2};
	private static final int[] slots_bottom = new int[] {3};
	private static final int[] slots_side = new int[] {0};
	
	@Override
	public int[] func_94128_d(int side) {
		return side == 0 ? slots_bottom : (side == 1 ? slots_top : slots_side);
	}
	
	@Override
	public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
		// Insertion ignores the side and follows the same slot rules.
		return this.func_94041_b(slot, itemStack);
	}
	
	/**
	 * Extraction is refused only for slot 2 through side 1; every other combination is allowed.
	 */
	@Override
	public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
		// Returns true if automation is allowed to extract the given stack from the given slot
		return side != 1 || slot != 2;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Timers are written as shorts; the largest values set in this class are 800, well within
		// that range.
		nbt.func_74777_a("Burn Time", (short)this.burnTime);
		nbt.func_74777_a("Cook Time", (short)this.cookTime);
		nbt.func_74777_a("CurrentBurnTime", (short)this.currentItemBurnTime);
		
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < this.slots.length; ++i) {
			if(this.slots[i] != null) {
				NBTTagCompound slotNbt = new NBTTagCompound();
				// Each saved stack carries its slot index as a byte, so empty slots are skipped
				// and the layout can be restored.
				slotNbt.func_74774_a("Slot", (byte)i);
				this.slots[i].func_77955_b(slotNbt);
				list.func_74742_a(slotNbt);
			}
		}
		nbt.func_74782_a("Items", list);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Tag type 10 asks for a list of compound tags.
		NBTTagList list = nbt.func_150295_c("Items", 10);
		// A fresh array means any slot missing from the list ends up empty; indices out of range
		// are dropped below.
		this.slots = new ItemStack[this.func_70302_i_()];
		
		for(int i = 0; i < list.func_74745_c(); ++i) {
			NBTTagCompound slotNbt = list.func_150305_b(i);
			byte slot = slotNbt.func_74771_c("Slot");
			
			if(slot >= 0 && slot < this.slots.length) this.slots[slot] = ItemStack.func_77949_a(slotNbt);
		}
		
		this.burnTime = nbt.func_74765_d("Burn Time");
		this.cookTime = nbt.func_74765_d("Cook Time");
		this.currentItemBurnTime = nbt.func_74765_d("CurrentBurnTime");
	}
}
