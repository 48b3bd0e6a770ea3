# grid: loaded into vp by fonts and galleris; pcontent (PanelWrapper) holds the grid list.
pcontent Panel -
