/*
 * Shows a fixed sample tree in a TreeViewer: one city with three streets holding 6, 4 and 2
 * houses. Whenever the selection changes, it opens MyEditor with the selected node's text. The
 * content provider walks the model by type: a List yields its items, a City its streets and a
 * Street its houses. Each Street and House keeps a link back to its parent so that getParent can
 * answer. Labels come from each node's toString, and every node shows the same icon.
 */
package org.lordelio.demo.views;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.lordelio.demo.MyEditor;

public class MyView extends ViewPart {

	public static final String ID = "org.lordelio.demo.myView";
	private TreeViewer m_treeViewer;

	public void createPartControl(Composite parent) {
		Tree addressTree = new Tree(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);

		m_treeViewer = new TreeViewer(addressTree);
		m_treeViewer.setContentProvider(new AddressContentProvider());
		m_treeViewer.setLabelProvider(new ViewLabelProvider());
		List<City> cities = new ArrayList<City>();
		cities.add(new City());
		// The list itself is the input, so getElements makes its single City the only root node.
		m_treeViewer.setInput(cities);
		// Expands every level so that all streets and houses are visible from the start.
		m_treeViewer.expandAll();
		m_treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				// String.valueOf turns the first selected node into its label, for example "House
				// 3"; an empty selection gives the text "null".
				MyEditor.openEditor(String.valueOf(((ITreeSelection) event.getSelection()).getFirstElement()));
			}
		});
	}

	public void setFocus() {
		m_treeViewer.getControl().setFocus();
	}

	private class ViewLabelProvider extends LabelProvider implements ILabelProvider {

		public Image getImage(Object obj) {
			// Returns the same shared workbench icon for every node, whatever its type.
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT);
		}

	}

	private class AddressContentProvider implements ITreeContentProvider {

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof List) {
				return ((List) parentElement).toArray();
			} else if (parentElement instanceof City) {
				return ((City) parentElement).getStreets();
			} else if (parentElement instanceof Street) {
				return ((Street) parentElement).getHouses();
			}
			// Houses and any other type are leaves.
			return new Object[0];

		}

		public Object getParent(Object element) {
			if (element instanceof Street) {
				return ((Street) element).city;
			} else if (element instanceof House) {
				return ((House) element).street;
			}
			// The City and the input list report no parent.
			return null;
		}

		/**
		 * Matches getChildren: it is true only when the list or array for that type is non-empty.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof List) {
				if (((List) element).size() > 0) {
					return true;
				} else {
					return false;
				}
			} else if (element instanceof City) {
				if (((City) element).getStreets().length > 0) {
					return true;
				} else {
					return false;
				}
			} else if (element instanceof Street) {
				if (((Street) element).getHouses().length > 0) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}

		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

	}

	private class City {

		Street[] streets;

		public City() {
			streets = new Street[3];
			for (int i = 0; i < streets.length; i++) {
				streets[i] = new Street(this, i);
			}
		}

		public Street[] getStreets() {
			return streets;
		}

		public String toString() {
			return "City";
		}

	}

	private class Street {

		House[] houses;
		City city;
		int index;

		public Street(City city, int index) {
			this.city = city;
			this.index = index;
			// The index sets the house count: 0 gets 6, 1 gets 4 and 2 gets 2. City only passes 0
			// to 2, so the default branch is not reached from there.
			switch (this.index) {
			case 0:
				houses = new House[6];
				break;
			case 1:
				houses = new House[4];
				break;
			case 2:
				houses = new House[2];
				break;
			default:
				break;
			}
			for (int i = 0; i < houses.length; i++) {
				houses[i] = new House(this, i);
			}
		}

		public House[] getHouses() {
			return houses;
		}

		public String toString() {
			// Labels are one-based, so index 0 shows "Street 1".
			switch (index) {
			case 0:
				return "Street 1";
			case 1:
				return "Street 2";
			case 2:
				return "Street 3";
			default:
				throw new RuntimeException("Not defined");
			}

		}

	}

	private class House {

		Street street;
		int index;

		public House(Street street, int i) {
			this.street = street;
			// Stored one-based, so the house created with i 0 shows as "House 1".
			this.index = i + 1;
		}

		public String toString() {
			return "House " + index;
		}

	}

}
