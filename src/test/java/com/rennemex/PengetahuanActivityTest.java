/*
 * Drives the pengetahuan screens. The 15 seeded rules are read, then one is added through the
 * spinners, edited and deleted, with each step checked in the table and the rebuilt list. A second
 * test deletes a penyakit first and checks that its rules are still listed.
 */
package com.rennemex;

import static com.rennemex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PengetahuanActivityTest {
	@Test
	public void listsAddsEditsAndDeletesRules() {
		PengetahuanActivity pengetahuan = open(PengetahuanActivity.class, null);
		ListView list = list(pengetahuan, R.id.listpengetahuan);
		assertEquals(15, list.getCount());
		// Each item is the rule id, penyakit name and gejala name, then MB and MD on a second
		// line.
		assertEquals("1. Anemia/Sakit Kepala\nMB = 0.7 , MD = 0.2", list.getItemAtPosition(0));

		pengetahuan.findViewById(R.id.btnpengetahuanadd).performClick();
		AddPengetahuanActivity add = next(pengetahuan, AddPengetahuanActivity.class);
		Spinner penyakit = (Spinner)add.findViewById(R.id.spnaddpengetahuanidpenyakit);
		Spinner gejala = (Spinner)add.findViewById(R.id.spnaddpengetahuanidgejala);
		assertEquals("F. Flu", penyakit.getItemAtPosition(2));
		assertEquals("5. Pilek, Hidung Buntu", gejala.getItemAtPosition(4));
		penyakit.setSelection(2);
		gejala.setSelection(4);
		type(add, R.id.edaddpengetahuanmb, "0.5");
		type(add, R.id.edaddpengetahuanmd, "0.3");
		add.findViewById(R.id.btnaddpengetahuansave).performClick();
		assertTrue(add.isFinishing());
		// The row reads id, penyakit id, gejala id, mb, md: positions 2 and 4 became F and 5
		// through the id arrays.
		assertEquals("16|F|5|0.5|0.3\n", table("select * from pengetahuan where id_pengetahuan = 16"));
		assertEquals("16. Flu/Pilek, Hidung Buntu\nMB = 0.5 , MD = 0.3", list(pengetahuan, R.id.listpengetahuan).getItemAtPosition(15));

		choose(pengetahuan, R.id.listpengetahuan, 15, 0);
		EditPengetahuanActivity edit = next(pengetahuan, EditPengetahuanActivity.class);
		penyakit = (Spinner)edit.findViewById(R.id.spneditpengetahuanidpenyakit);
		assertEquals("16", field(edit, R.id.ededitpengetahuanid));
		// The edit screen preselected positions 2 and 4 because FillSpinner found F and 5 from the
		// extras.
		assertEquals(2, penyakit.getSelectedItemPosition());
		assertEquals(4, ((Spinner)edit.findViewById(R.id.spneditpengetahuanidgejala)).getSelectedItemPosition());
		assertEquals("0.5", field(edit, R.id.ededitpengetahuanmb));
		penyakit.setSelection(3);
		type(edit, R.id.ededitpengetahuanmb, "0.9");
		edit.findViewById(R.id.btneditpengetahuansave).performClick();
		// Position 3 stores D; md stays 0.3 because its field was prefilled and not typed over.
		assertEquals("16|D|5|0.9|0.3\n", table("select * from pengetahuan where id_pengetahuan = 16"));
		assertEquals("16. Demam/Pilek, Hidung Buntu\nMB = 0.9 , MD = 0.3", list(pengetahuan, R.id.listpengetahuan).getItemAtPosition(15));

		choose(pengetahuan, R.id.listpengetahuan, 0, 1);
		assertEquals("", table("select * from pengetahuan where id_pengetahuan = 1"));
		// 16 rules less rule 1 gives 15 again, and rule 2 moves to position 0.
		assertEquals(15, list(pengetahuan, R.id.listpengetahuan).getCount());
		assertEquals("2. Anemia/Badan Lemas\nMB = 0.8 , MD = 0.1", list(pengetahuan, R.id.listpengetahuan).getItemAtPosition(0));
	}

	@Test
	public void rulesStayListedOnceTheirPenyakitIsDeleted() {
		PenyakitActivity penyakit = open(PenyakitActivity.class, null);
		choose(penyakit, R.id.listpenyakit, 0, 1);
		ListView list = list(open(PengetahuanActivity.class, null), R.id.listpengetahuan);
		assertEquals(15, list.getCount());
		// Penyakit A is gone, so the rules that pointed to it are still listed, with null where
		// its name was.
		assertEquals("1. null/Sakit Kepala\nMB = 0.7 , MD = 0.2", list.getItemAtPosition(0));
		assertEquals("2. null/Badan Lemas\nMB = 0.8 , MD = 0.1", list.getItemAtPosition(1));
	}
}
