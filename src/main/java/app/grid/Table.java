/*
 * Holds a grid of string cells addressed by row and column index, where each column also carries
 * an integer key, and converts it to and from fixed-width text. cellLabel, setCellByKey and
 * findColumn turn column keys into indexes by scanning rowKeys. findColumn builds Operand and
 * Comparison objects to search rows. Selection changes are reported through the inherited
 * listener. allocateCells must create the grid before any cell access.
 */
package app.grid;

import java.util.Vector;

import app.activation.ArchiveTools;
import app.grid.filter.Operand;

import unnamed.StringDecoder;

public class Table extends Record {

	public int mode = 0;
	
	/**
	 * A Vector of rowCount row Vectors, each holding columnCount entries that start as null.
	 */
	public Vector cells;
	public int rowCount;
	public int columnCount;
	/**
	 * Write cursor used only by appendCell.
	 */
	public int currentRow = 0;
	public int currentColumn = 0;
	/**
	 * -1 means no row is selected.
	 */
	public int selectedRow = -1;
	/**
	 * One key per column index; lookups by key take the first equal entry.
	 */
	public int[] rowKeys;	
	public boolean modified = false; 
	
	/**
	 * Copies the first iterations entries of cols, so a shorter cols array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Table(int consecutive, int fields, int iterations, int[] cols) {
		this.number = consecutive;
		this.rowCount = fields;
		this.columnCount = iterations;
		allocateCells(fields,iterations);
		rowKeys = new int[iterations];
		for(int i=0;i<iterations;i++){
			this.rowKeys[i] = cols[i];
		}
	}

	/**
	 * After a skipped two-character prefix, reads six-digit table number, column count, row count
	 * and selected row, then for each column a six-digit key followed by rowCount cells, each an
	 * eight-digit length and that many characters; for example "00000003abc" sets a cell to abc.
	 */
	public static Table parse(String substring) {
		final Table table = new Table();
		// two-digit prefix, parsed but not used
		Integer.parseInt(substring.substring(0, 2));
		substring = substring.substring(2);
		int i=0;
		int rowCount = 0;
		int currCol = 0;
		int currRow = 0;
		int currColId = 0;
		String aux;
		// The steps run in order because step 3 checks the row against the count from step 2, and
		// step 4 needs both counts.
		while(i<5){
			int step = i;
			switch (step) {
				case 0:
					currColId = Integer.parseInt(substring.substring(0, 6));
					substring = substring.substring(6);
					table.number = currColId;
					break;
				case 1:
					currCol = Integer.parseInt(substring.substring(0, 6));
					substring = substring.substring(6);
					table.columnCount = currCol;
					break;
				case 2:
					rowCount = Integer.parseInt(substring.substring(0, 6));
					substring = substring.substring(6);
					table.rowCount = rowCount;
					break;
				case 3:
					aux = substring.substring(0, 6);
					// Parsing starts at a minus sign, so a field "0000-1" yields -1 and clears the
					// selection.
					if (aux.indexOf('-') >= 0) {
						aux = aux.substring(aux.indexOf('-'));
					}
					currRow = Integer.parseInt(aux);
					substring = substring.substring(6);
					table.selectRow(currRow);
					break;
				case 4:
					currColId = Integer.parseInt(substring.substring(0, 6));
					substring = substring.substring(6);
					table.allocateCells(rowCount,currCol);
					boolean b;
					table.rowKeys = new int[currCol];
					for(int j=0;j<currCol;j++){
						table.rowKeys[j] = currColId;
						for(int k=0;k<rowCount;k++){
							int x = Integer.parseInt(substring.substring(0, 8));
							substring = substring.substring(8);
							final String font = substring.substring(0,x);
							table.setCell(k, j, font);
							substring = substring.substring(x);
						}
						// If input ends after a column, later columns keep key 0 and null cells.
						if(substring.length()==0)b=true; else b=false;
				        if (b)
				        	break;
						currColId = Integer.parseInt(substring.substring(0, 6));
						substring = substring.substring(6);
					}
					break;					
				default:
					break;
			}
			i++;
		}
		return table;
	}
	
	public Table() {
	}

	/**
	 * Replaces the grid without changing rowCount or columnCount.
	 */
	public final void allocateCells(int fields, int iterations){
		int i,j;
		cells = new Vector(fields);
		for(i=0; fields>i; i++){
			Vector row = new Vector();
			cells.addElement(row);
			for(j=0; iterations>j; j++){
				row.addElement(null);
			}
		}
	}
	
	/**
	 * Out-of-range indexes are ignored because the Vector throws ArrayIndexOutOfBoundsException,
	 * which is caught.
	 */
	public final void setCell(int field, int iteration, String cell){
		try {
			Vector row = (Vector)cells.elementAt(field);
			row.setElementAt(cell, iteration);				
		} catch (ArrayIndexOutOfBoundsException e){
		}		
	}
	
	/**
	 * Fills row by row: with columnCount 3, after cell (0,2) the cursor moves to (1,0); writes
	 * past the last row are dropped by setCell.
	 */
	public void appendCell(String cell){
		setCell(this.currentRow, this.currentColumn, cell);
		this.currentColumn++;
		if(this.currentColumn>=this.columnCount){
			this.currentColumn = 0;
			this.currentRow++;
		}
	}
	
	/**
	 * Returns "" for out-of-range indexes but null for an allocated cell never set.
	 */
	public final String getCell(int field, int iteration){
		String retVal = "";
		try {
			Vector row = (Vector)cells.elementAt(field);
			row.elementAt(iteration);
			retVal = (String)row.elementAt(iteration);
		} catch (ArrayIndexOutOfBoundsException e){
		}
		return retVal;
	}
	
	/**
	 * Row-major order: with 3 columns, cell (1,2) lands at index 5.
	 */
	public String[] toFlatArray(){
		String[] retVal = new String[rowCount * columnCount];
		for(int i=0; i<rowCount; i++){
			for(int j=0; j<columnCount; j++){
				String field = getCell(i, j);
				retVal[columnCount * i + j] = field;
			}
		}
		return retVal;
	}
	
	public String[][] toMatrix(){
		final String[][] retVal = new String[rowCount][];
		for(int i=0; i<rowCount; i++){
			final String[] row = new String[columnCount];
			retVal[i] = row;
			for(int j=0; j<columnCount; j++){
				final String field = getCell(i, j);
		        row[j] = field;
			}
		}
		return retVal;
	}
	
	/**
	 * Values other than -1 outside 0..rowCount-1 are ignored; the listener fires only when the
	 * selection actually changes.
	 */
	public void selectRow(int row){
		if(row==selectedRow){
			return;
		}
		if(row>=0 && row<rowCount){
			this.selectedRow = row;
			notifyListener();
			return;
		} else if (row==-1){
			clearSelection();
			return;
		}
	}
	
	public void clearSelection(){
		if(selectedRow>=0){
			this.selectedRow = -1;
			notifyListener();
		}
	}
	
	@Override
	public String serialize(){
		final StringBuffer retVal = new StringBuffer();
		int j,k;
		final int columnCount = this.columnCount;
		final int rowCount = this.rowCount;
		// Writes the same field order that parse reads; each cell comes from cellLabel with the
		// column's key, so a column keyed 0 emits row numbers instead of its cells.
		retVal.append(ArchiveTools.Activator.padWithZeros(""+number,6));
		retVal.append(ArchiveTools.Activator.padWithZeros(""+columnCount,6));
		retVal.append(ArchiveTools.Activator.padWithZeros(""+rowCount,6));
		retVal.append(ArchiveTools.Activator.padWithZeros(""+selectedRow,6));
		for(j=0;j<columnCount;j++){
			int rowKeys_j;
			retVal.append(ArchiveTools.Activator.padWithZeros(""+(rowKeys_j=rowKeys[j]),6));
			for(k=0;k<rowCount;k++){
				retVal.append(ArchiveTools.Activator.padWithLength(cellLabel(k,rowKeys_j),8));
			}
		}
		int seed;
		return new StringBuilder(StringDecoder.decodeIndexed(5, (seed = StringDecoder.indexSeed()) * 3 % seed != 0 ? StringDecoder.decodeRange(87, 45, "") : ""))
				.append(retVal.toString()).toString();
	}
	
	/**
	 * col is a column key, not an index; unknown keys give "".
	 */
	public String cellLabel(int newRow, int col){
		int index;
		if(col==0) return String.valueOf(newRow);
		boolean found = false;
		for(index=0;(found==false)&&(index<columnCount);index++){
			if(col==rowKeys[index]) found = true; else found=false;
			if(found==false){
				continue;
			} else break;
		}
		if(found==false){
			return "";
		}
		return getCell(newRow, index);
	}
	
	/**
	 * Returns the first row in firstRow..lastRow where some listed column's cell, turned into a
	 * valid Operand of type, compares as 0 against object; -1 if none.
	 */
	public int findColumn(Operand object, String operator, String type, int firstRow, int lastRow, String columns) {
		int i, j;
		String[] columnArray;
		if (columns == null || columns.isEmpty()) {
			columnArray = new String[this.rowKeys.length];
			for (i = 0; i < this.rowKeys.length; i++) {
				columnArray[i] = String.valueOf(this.rowKeys[i]);
			}
		} else {
			// Splitting on "" treats each character as one key, so "12" names keys 1 and 2.
			columnArray = columns.split("");
		}
		for (i = firstRow; i <= lastRow; i++) {
			try {
				for (String value : columnArray) {
					final int seed = StringDecoder.sliceSeed();
					// The key text must fully match a pattern from StringDecoder before it is
					// parsed.
					final boolean v = value.matches(StringDecoder.decodeSlice(seed * 5 % seed != 0 ? StringDecoder.decodeSegment("", 10, 34) : "", 4, 100));
					int columnNum = -1;
					// match column name to column id
					if (v) {
						final int columnId = Integer.parseInt(value);
						for (j = 0; j < this.rowKeys.length; j++) {
							if (columnId == this.rowKeys[j]) {
								columnNum = j;
								break;
							}
						}
					}
					if (columnNum < 0) {
						continue;
					}
					final String validatedText = getCell(i, columnNum);
		        	final Operand currentCnst = ArchiveTools.Activator.createWithArg(validatedText, type);
		        	if (!currentCnst.isValid()) {
		        		continue;
		        	}
					// Comparisons report a match as 0.
					int comp = ArchiveTools.Activator.createFromName(operator).compare(object, currentCnst);
					if(comp == 0) return i;
				}
			} catch (Exception e) {
				// the search stops at the first failure
				break;
			}
		}
		return -1;
	}

	/**
	 * Unknown keys leave the grid unchanged.
	 */
	public void setCellByKey(int row, int columnKey, String set){
		int index;
		boolean found = false;
		for(index=0; index<columnCount; index++){
			if(columnKey==rowKeys[index]) found=true; else found=false;
			if(found==false){
				continue;
			} else break;
		}
		if(found){
			try {
				setCell(row, index, set);				
			} catch (ArrayIndexOutOfBoundsException e){
			}
		}
	}
}
