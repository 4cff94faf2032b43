/*
 * Drives the gejala screens through the Screens helpers. The 7 seeded rows are read, then a row is
 * added, edited and deleted, with each step checked both in the table and in the rebuilt list.
 * Last, the exit menu item closes the screen.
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
public class GejalaActivityTest {
	@Test
	public void listsAddsEditsAndDeletesGejala() {
		GejalaActivity gejala = open(GejalaActivity.class, null);
		ListView list = list(gejala, R.id.listgejala);
		assertEquals(7, list.getCount());
		assertEquals("2. Sakit Kepala", list.getItemAtPosition(1));

		gejala.findViewById(R.id.btngejalaadd).performClick();
		AddGejalaActivity add = next(gejala, AddGejalaActivity.class);
		type(add, R.id.edaddgejalaid, "8");
		type(add, R.id.edaddgejalanama, "Mual");
		add.findViewById(R.id.btnaddgejalasave).performClick();
		assertTrue(add.isFinishing());
		// Position 7 is right after the 7 seeded rows.
		assertEquals("8. Mual", list(gejala, R.id.listgejala).getItemAtPosition(7));

		choose(gejala, R.id.listgejala, 7, 0);
		EditGejalaActivity edit = next(gejala, EditGejalaActivity.class);
		assertEquals("8", field(edit, R.id.ededitgejalaid));
		assertEquals("Mual", field(edit, R.id.ededitgejalanama));
		type(edit, R.id.ededitgejalaid, "9");
		type(edit, R.id.ededitgejalanama, "Muntah");
		edit.findViewById(R.id.btneditgejalasave).performClick();
		// Querying both ids shows the update moved row 8 to 9 instead of adding a row.
		assertEquals("9|Muntah\n", table("select * from gejala where id_gejala in ('8', '9')"));
		assertEquals("9. Muntah", list(gejala, R.id.listgejala).getItemAtPosition(7));

		choose(gejala, R.id.listgejala, 1, 1);
		assertEquals("", table("select * from gejala where id_gejala = '2'"));
		// Back to 7: 7 seeded plus 1 added minus the deleted row 2, which shifts 3 up to position
		// 1.
		assertEquals(7, list(gejala, R.id.listgejala).getCount());
		assertEquals("3. Bersin-Bersin", list(gejala, R.id.listgejala).getItemAtPosition(1));

		shadowOf(gejala).clickMenuItem(R.id.menu_gejala_exit);
		assertTrue(gejala.isFinishing());
	}
}
