/*
 * Drives the penyakit screens. The 4 seeded rows are read, a row is added from the menu item
 * rather than a button, its name is edited and row A is deleted. Each step is checked in the table
 * and the rebuilt list.
 */
package com.rennemex;

import static com.rennemex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PenyakitActivityTest {
	@Test
	public void listsAddsEditsAndDeletesPenyakit() {
		PenyakitActivity penyakit = open(PenyakitActivity.class, null);
		ListView list = list(penyakit, R.id.listpenyakit);
		assertEquals(4, list.getCount());
		assertEquals("A. Anemia", list.getItemAtPosition(0));

		// The add screen is started by a menu item here, and next reads its intent just as it does
		// for a button.
		shadowOf(penyakit).clickMenuItem(R.id.menu_penyakit_add);
		AddPenyakitActivity add = next(penyakit, AddPenyakitActivity.class);
		type(add, R.id.edaddpenyakitid, "T");
		type(add, R.id.edaddpenyakitnama, "Tifus");
		add.findViewById(R.id.btnaddpenyakitsave).performClick();
		assertTrue(add.isFinishing());
		// T. Tifus follows the 4 seeded rows at position 4.
		assertEquals("T. Tifus", list(penyakit, R.id.listpenyakit).getItemAtPosition(4));

		choose(penyakit, R.id.listpenyakit, 4, 0);
		EditPenyakitActivity edit = next(penyakit, EditPenyakitActivity.class);
		assertEquals("T", field(edit, R.id.ededitpenyakitid));
		assertEquals("Tifus", field(edit, R.id.ededitpenyakitnama));
		type(edit, R.id.ededitpenyakitnama, "Tipes");
		edit.findViewById(R.id.btneditpenyakitsave).performClick();
		// Only the name was typed over, so the row keeps id T.
		assertEquals("T|Tipes\n", table("select * from penyakit where id_penyakit = 'T'"));
		assertEquals("T. Tipes", list(penyakit, R.id.listpenyakit).getItemAtPosition(4));

		choose(penyakit, R.id.listpenyakit, 0, 1);
		assertEquals("", table("select * from penyakit where id_penyakit = 'A'"));
		// 4 seeded plus T minus A is 4 again, and B moves to position 0.
		assertEquals(4, list(penyakit, R.id.listpenyakit).getCount());
		assertEquals("B. Bronkhitis", list(penyakit, R.id.listpenyakit).getItemAtPosition(0));
	}
}
