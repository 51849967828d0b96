package net.dorlevan.vtuserapplication.configuration.elements;

/** A component whose children include cells: the grid's header, rows and empty row. */
public interface CellContainer {
    ConfigurationVisualItemVTCell getCell(int i);

    int getCellsCount();
}
