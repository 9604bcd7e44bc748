package org.lordelio.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.junit.jupiter.api.Test;
import org.lordelio.demo.views.MyView;

/**
 * The address tree of MyView, walked through its own content provider (as the TreeViewer walks it,
 * without a display), and the editor input that a selected node gets.
 */
class AddressTreeEditorInputTest {

	@Test
	void treeHasCityStreetsAndHousesAndASelectedHouseNamesTheEditorInput() throws Exception {
		MyView view = new MyView();
		// The provider and City are inner classes of MyView, so their constructors take the
		// enclosing view as the first argument.
		ITreeContentProvider provider = (ITreeContentProvider) inner("AddressContentProvider").newInstance(view);
		Object city = inner("City").newInstance(view);
		List<Object> input = List.of(city);

		Object[] roots = provider.getElements(input);
		assertEquals(1, roots.length);
		assertSame(city, roots[0]);
		assertEquals("City", city.toString());
		// hasChildren is asked of the input list itself, not only of the nodes it yields.
		assertTrue(provider.hasChildren(input));
		assertNull(provider.getParent(city));

		Object[] streets = provider.getChildren(city);
		assertEquals("[Street 1, Street 2, Street 3]", Arrays.toString(streets));
		int[] houseCounts = new int[streets.length];
		for (int i = 0; i < streets.length; i++) {
			assertTrue(provider.hasChildren(streets[i]));
			assertSame(city, provider.getParent(streets[i]));
			Object[] houses = provider.getChildren(streets[i]);
			houseCounts[i] = houses.length;
			for (int h = 0; h < houses.length; h++) {
				assertEquals("House " + (h + 1), houses[h].toString());
				assertSame(streets[i], provider.getParent(houses[h]));
				assertFalse(provider.hasChildren(houses[h]));
				assertEquals(0, provider.getChildren(houses[h]).length);
			}
		}
		// Streets 1, 2 and 3 hold 6, 4 and 2 houses, so the tree has 1 + 3 + 12 = 16 nodes.
		assertEquals("[6, 4, 2]", Arrays.toString(houseCounts));

		// MyView hands the selected node to MyEditor.openEditor as String.valueOf(node), and that
		// string becomes the editor input.
		Object house1 = provider.getChildren(streets[0])[0];
		MyEditorInput editorInput = new MyEditorInput(String.valueOf(house1));
		assertEquals("House 1", editorInput.getName());
		assertEquals("House 1", editorInput.getToolTipText());
		assertFalse(editorInput.exists());
		assertNull(editorInput.getPersistable());

		// An empty selection has no first element: the editor opened for it is named "null".
		assertEquals("null", new MyEditorInput(String.valueOf((Object) null)).getName());
	}

	/**
	 * Takes the first declared constructor, so each inner class looked up here must declare
	 * exactly one. setAccessible lets the test call it whatever its access modifier.
	 */
	private static Constructor<?> inner(String name) throws ClassNotFoundException {
		Constructor<?> constructor = Class.forName(MyView.class.getName() + "$" + name).getDeclaredConstructors()[0];
		constructor.setAccessible(true);
		return constructor;
	}

}
